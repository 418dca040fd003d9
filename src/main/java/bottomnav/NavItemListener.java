/*
 * Bundles what a tap on a bottom bar item needs: the shared host state, the text and icon colour
 * lists, the bar's links and the floating button. All five are public final fields set once in the
 * constructor, and no method is declared here.
 */
package bottomnav;

import android.content.res.ColorStateList;
import android.widget.ImageButton;
import java.util.ArrayList;
import navigation.ItemSelectedListener;
import ui.SharedState;

/** The bottom bar's item listener: holds what a tap needs (the menu callback does the work). */
public class NavItemListener implements ItemSelectedListener {
    public final SharedState owner;
    public final ColorStateList newTextColorList;
    public final ColorStateList newIconColorList;
    /**
     * The very list passed in: MainActivity hands over config.links itself, so item order matches
     * the bar's titles.
     */
    public final ArrayList<String> links;
    public final ImageButton floatingButton;

    public NavItemListener(SharedState owner, ColorStateList newTextColorList, ColorStateList newIconColorList,
            ArrayList<String> links, ImageButton floatingButton) {
        this.owner = owner;
        this.newTextColorList = newTextColorList;
        this.newIconColorList = newIconColorList;
        this.links = links;
        this.floatingButton = floatingButton;
    }
}
