// Stand-in for ML Kit's barcode logging helpers: the barcode library's logging options and the options' log value.
package x5;

public class b_2 {
    public static Object b() {
        A3.n_2 options = new A3.n_2(13);
        options.S = "barcode-scanning";
        return options.D();
    }

    public static Object a(v5.c_2 options) {
        return options.a;
    }
}
