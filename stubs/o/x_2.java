// Stand-in for AppCompat's MenuPresenter.Callback.
package o;

public interface x_2 {
    boolean D(l_2 menu);

    void b(l_2 menu, boolean allMenusAreClosing);
}
