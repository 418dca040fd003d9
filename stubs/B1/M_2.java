// Stand-in for androidx core's ViewCompat root insets: null when the view has none.
package B1;

import android.view.View;
import android.view.WindowInsets;

public final class M_2 {
    private M_2() {
    }

    public static G0_2 a(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        return insets == null ? null : new G0_2(insets);
    }
}
