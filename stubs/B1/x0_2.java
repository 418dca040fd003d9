// Stand-in for androidx core's WindowInsetsCompat builder for API 30+.
package B1;

public class x0_2 extends y0_2 {
    public x0_2(G0_2 insets) {
        super(insets);
    }
}
