// Stand-in for the ads SDK's load callback, with the offline load that answers it later on the main thread.
package D3;

import android.os.Handler;
import android.os.Looper;

public abstract class b_2 {
    public abstract void b(u3.i_2 error);

    public abstract void d(Object ad);

    /** Calls back later on the main thread: the ad, or the load error of a malformed ad unit id. */
    public static void a(String adUnitId, b_2 callback, Object ad) {
        new Handler(Looper.getMainLooper()).post(() -> {
            u3.i_2 error = u3.i_2.a(adUnitId);
            if (error != null) {
                callback.b(error);
            } else {
                callback.d(ad);
            }
        });
    }
}
