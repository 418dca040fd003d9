// Stand-in for the ads SDK's banner view: a real view that loads on this machine, no network.
package u3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class f_2 extends FrameLayout {
    private e_2 size;
    private String adUnitId;
    private a_2 listener;

    public f_2(Context context) {
        super(context);
    }

    public void setAdSize(e_2 size) {
        this.size = size;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(a_2 listener) {
        this.listener = listener;
    }

    /** Loads later on the main thread and tells the listener set by then. */
    public void a(d_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            i_2 error = i_2.a(adUnitId);
            if (listener == null) {
                return;
            }
            if (error != null) {
                listener.b(error);
            } else {
                listener.e();
            }
        });
    }
}
