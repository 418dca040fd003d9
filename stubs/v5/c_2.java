// Stand-in for ML Kit's BarcodeScannerOptions: the format codes to look for (0 = all formats).
package v5;

public class c_2 {
    public final int a;

    public c_2(int format) {
        this.a = format;
    }
}
