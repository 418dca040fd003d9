// Stand-in for Material's NavigationBarView: a row of items; a tap goes to the menu's callback.
package navigation;

import android.content.Context;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;
import menu.ItemMenu;

public class NavigationBar extends LinearLayout {
    public ItemSelectedListener selectedListener;
    public final ItemMenu menu;

    public NavigationBar(Context context) {
        super(context);
        menu = new ItemMenu(context);
    }

    public MenuItem addItem(int id, CharSequence title) {
        MenuItem item = menu.items.add(0, id, getChildCount(), title);
        TextView view = new TextView(getContext());
        view.setText(title);
        view.setGravity(Gravity.CENTER);
        view.setOnClickListener(v -> menu.performItemAction(item));
        addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return item;
    }
}
