// Stand-in for ML Kit's barcode-options log record.
package s4;

public class L2_2 {
    public final Object a;

    public L2_2(A3.n_2 options) {
        this.a = options.T;
    }
}
