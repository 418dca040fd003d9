// Stand-in for AppCompat's ActionMenuPresenter: its menu T, the opened submenu's item id p0, the callback V.
package p;

public class k {
    public o.l_2 T;
    public int p0;
    public o.x_2 V;
    public boolean overflowShowing;

    /** Whether the overflow menu is showing. */
    public boolean e() {
        return overflowShowing;
    }
}
