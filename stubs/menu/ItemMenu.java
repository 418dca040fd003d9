// Stand-in for the androidx MenuBuilder: holds the items and hands a picked one to its callback.
package menu;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.PopupMenu;
import android.view.View;

public class ItemMenu {
    public final Menu items;
    public MenuCallback callback;

    public ItemMenu(Context context) {
        items = new PopupMenu(context, new View(context)).getMenu();
    }

    public boolean performItemAction(MenuItem item) {
        return callback != null && callback.onMenuItemSelected(this, item);
    }
}
