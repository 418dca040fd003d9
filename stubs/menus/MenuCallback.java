// Stand-in for AppCompat's MenuPresenter.Callback.
package menus;

public interface MenuCallback {
    boolean onOpenSubMenu(PanelMenu menu);

    void onCloseMenu(PanelMenu menu, boolean allMenusAreClosing);
}
