// Stand-in for AppCompat's MenuBuilder.Callback.
package o;

import android.view.MenuItem;

public interface j_2 {
    boolean e(l_2 menu, MenuItem item);

    void x(l_2 menu);
}
