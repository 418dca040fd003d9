// Stand-in for androidx core's WindowInsetsCompat builder for API 29.
package B1;

public class w0_2 extends y0_2 {
    public w0_2(G0_2 insets) {
        super(insets);
    }
}
