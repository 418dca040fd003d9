// Stand-in for Material's BottomNavigationView: the item row with settable text and icon colours.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.TextView;
import navigation.NavigationBar;

public class BottomNavigationView extends NavigationBar {
    public BottomNavigationView(Context context) {
        super(context);
    }

    /**
     * Only the current children change; Material also keeps these colours for item views it
     * creates later.
     */
    public void setItemTextColor(ColorStateList colors) {
        for (int i = 0; i < getChildCount(); i++) ((TextView) getChildAt(i)).setTextColor(colors);
    }

    public void setItemIconTintList(ColorStateList colors) {
        for (int i = 0; i < getChildCount(); i++) ((TextView) getChildAt(i)).setCompoundDrawableTintList(colors);
    }
}
