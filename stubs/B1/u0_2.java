// Stand-in for androidx core's WindowInsetsCompat builder for older API levels.
package B1;

public class u0_2 extends y0_2 {
    public u0_2(G0_2 insets) {
        super(insets);
    }
}
