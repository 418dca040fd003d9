// Stand-in for AppCompat's Toolbar: R is its action menu view (presenter n0), A0 its menu host (providers T).
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;
import java.util.concurrent.CopyOnWriteArrayList;

public class Toolbar extends FrameLayout {
    public final MenuView R = new MenuView();
    public final MenuHost A0 = new MenuHost();

    public Toolbar(Context context) {
        super(context);
    }

    public static class MenuView {
        public p.k n0;
    }

    public static class MenuHost {
        public final CopyOnWriteArrayList<R1.A_2> T = new CopyOnWriteArrayList<>();
    }
}
