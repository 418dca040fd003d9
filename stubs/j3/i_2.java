// Stand-in for ML Kit's barcode log event.
package j3;

public class i_2 {
    public s4.L2_2 U;
}
