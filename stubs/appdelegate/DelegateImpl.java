// Stand-in for AppCompatDelegateImpl's panel handling: closing a panel tells the window callback.
package appdelegate;

import android.view.Window;
import menus.PanelMenu;

public class DelegateImpl {
    public final Window window;
    public boolean actionBarEnabled;
    public boolean destroyed;
    public PanelState[] panels;

    public DelegateImpl(Window window) {
        this.window = window;
    }

    /** Reports the menu of an open panel as closed (callOnPanelClosed). */
    public void closePanelMenu(int featureId, PanelState panel, PanelMenu menu) {
        Window.Callback callback = window.getCallback();
        if (panel.isOpen && callback != null && !destroyed) {
            callback.onPanelClosed(featureId, menu);
        }
    }

    public void closePanel(PanelState panel, boolean doCallback) {
        if (doCallback) {
            closePanelMenu(panel.featureId, panel, panel.menu);
        }
        panel.isOpen = false;
    }
}
