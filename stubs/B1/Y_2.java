// Stand-in for androidx core's ViewCompat: its per-view map.
package B1;

import java.util.WeakHashMap;

public final class Y_2 {
    public static final WeakHashMap a = new WeakHashMap();

    private Y_2() {
    }
}
