// Stand-in for androidx.core's WindowInsetsControllerCompat implementation before API 30: holds its view.
package viewcompat;

import android.view.View;

public class InsetsControllerImpl {
    protected final View view;

    public InsetsControllerImpl(View view) {
        this.view = view;
    }
}
