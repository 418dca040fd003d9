// Stand-in for androidx core's ViewCompat API 20 helpers: lets the view apply the insets itself.
package B1;

import android.view.View;
import android.view.WindowInsets;

public final class J_2 {
    private J_2() {
    }

    public static WindowInsets b(View view, WindowInsets insets) {
        return view.onApplyWindowInsets(insets);
    }
}
