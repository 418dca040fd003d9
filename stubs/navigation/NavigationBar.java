// Stand-in for Material's NavigationBarView: a row of items; a tap goes to the menu's callback, and checks the item unless that returns true.
package navigation;

import android.content.Context;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import menu.ItemMenu;

public class NavigationBar extends LinearLayout {
    /**
     * The tap handler never calls this listener; only the menu's callback decides, unlike
     * Material's bar.
     */
    public ItemSelectedListener selectedListener;
    public final ItemMenu menu;

    public NavigationBar(Context context) {
        super(context);
        menu = new ItemMenu(context);
    }

    /**
     * There is no item limit; Material's bar menu throws past its maximum.
     */
    public MenuItem addItem(int id, CharSequence title) {
        MenuItem item = menu.items.add(0, id, getChildCount(), title);
        CheckedTextView view = new CheckedTextView(getContext());
        view.setText(title);
        view.setGravity(Gravity.CENTER);
        view.setOnClickListener(v -> {
            if (!menu.performItemAction(item)) {
                for (int i = 0; i < getChildCount(); i++) {
                    menu.items.getItem(i).setCheckable(true).setChecked(getChildAt(i) == v);
                    ((CheckedTextView) getChildAt(i)).setChecked(getChildAt(i) == v);
                }
            }
        });
        addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return item;
    }
}
