// Stand-in for AppCompat's PanelFeatureState: one window panel and its menu.
package appdelegate;

import menus.PanelMenu;

public class PanelState {
    public final int featureId;
    public PanelMenu menu;
    public boolean isOpen;

    public PanelState(int featureId) {
        this.featureId = featureId;
    }
}
