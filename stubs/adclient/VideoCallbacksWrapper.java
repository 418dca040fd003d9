// Stand-in for the ads SDK's binder stub that wraps VideoLifecycleCallbacks.
package adclient;

import com.google.android.gms.internal.ads.Bj;

public class VideoCallbacksWrapper {
    public final Bj callbacks;

    public VideoCallbacksWrapper(Bj callbacks) {
        this.callbacks = callbacks;
    }
}
