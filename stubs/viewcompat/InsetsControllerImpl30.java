// Stand-in for androidx.core's WindowInsetsControllerCompat API 30 implementation: the host view and the platform controller.
package viewcompat;

import android.view.View;
import android.view.WindowInsetsController;

public class InsetsControllerImpl30 extends InsetsControllerImpl {
    public View hostView;
    public WindowInsetsController controller;

    public InsetsControllerImpl30(View view) {
        super(view);
    }
}
