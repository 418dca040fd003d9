// Stand-in for the androidx MenuBuilder.Callback: told when a menu item is picked.
package menu;

import android.view.MenuItem;

public interface MenuCallback {
    boolean onMenuItemSelected(ItemMenu menu, MenuItem item);

    void onMenuModeChange(ItemMenu menu);
}
