// Stand-in for the ads SDK's full-screen content callback, with the offline show that fires it.
package u3;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.Dp;

public abstract class r_2 {
    public abstract void a();

    public abstract void c(Dp error);

    public abstract void e();

    /** Shows now; the step while shown (if any) and the dismissal follow as separate main-thread tasks. */
    public static void play(r_2 callback, Runnable whileShown) {
        Handler main = new Handler(Looper.getMainLooper());
        callback.e();
        if (whileShown != null) {
            main.post(whileShown);
        }
        main.post(callback::a);
    }
}
