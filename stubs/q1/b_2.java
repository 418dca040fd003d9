// Stand-in for androidx core's ContextCompat.getColor.
package q1;

import android.content.Context;

public final class b_2 {
    private b_2() {
    }

    public static int a(Context context, int id) {
        return context.getColor(id);
    }
}
