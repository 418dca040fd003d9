// Stand-in for androidx core's WindowInsetsCompat builder: copies the insets with new system-window insets.
package B1;

public class y0_2 {
    private final G0_2 base;
    private s1.e_2 system;

    public y0_2(G0_2 base) {
        this.base = base;
    }

    public void g(s1.e_2 insets) {
        system = insets;
    }

    public G0_2 b() {
        if (system == null) {
            return base;
        }
        return new G0_2(base.f().replaceSystemWindowInsets(system.left, system.top, system.right, system.bottom));
    }
}
