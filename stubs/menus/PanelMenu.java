// Stand-in for AppCompat's MenuBuilder / SubMenuBuilder: a menu that knows the root menu it hangs from.
package menus;

import android.content.Context;
import com.android.internal.view.menu.MenuBuilder;

public class PanelMenu extends MenuBuilder {
    private final PanelMenu parent;

    /** parent is null for a root menu, else the menu this submenu opens from. */
    public PanelMenu(Context context, PanelMenu parent) {
        super(context);
        this.parent = parent;
    }

    public PanelMenu rootMenu() {
        return parent == null ? this : parent.rootMenu();
    }
}
