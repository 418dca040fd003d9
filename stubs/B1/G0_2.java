// Stand-in for androidx core's WindowInsetsCompat: wraps the platform insets (a bottom, b left, c right, d top).
package B1;

import android.view.View;
import android.view.WindowInsets;

public class G0_2 {
    private final WindowInsets insets;

    public G0_2(WindowInsets insets) {
        this.insets = insets;
    }

    public int a() {
        return insets.getSystemWindowInsetBottom();
    }

    public int b() {
        return insets.getSystemWindowInsetLeft();
    }

    public int c() {
        return insets.getSystemWindowInsetRight();
    }

    public int d() {
        return insets.getSystemWindowInsetTop();
    }

    public WindowInsets f() {
        return insets;
    }

    public static G0_2 g(View view, WindowInsets insets) {
        return new G0_2(insets);
    }
}
