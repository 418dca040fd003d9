// Stand-in for AppCompat's ViewUtils: the hidden View.computeFitSystemWindows, found by reflection (null when missing).
package p;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import java.lang.reflect.Method;

public final class v1 {
    public static Method a;

    static {
        try {
            a = View.class.getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class);
            a.setAccessible(true);
        } catch (NoSuchMethodException e) {
            Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.");
        }
    }

    private v1() {
    }
}
