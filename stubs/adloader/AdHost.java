// Stand-in for the ads SDK's component host: builds ad requests whose provider makes a loader.
package adloader;

import android.content.Context;
import com.google.android.gms.internal.ads.yv;
import java.util.function.Supplier;

public class AdHost {
    public final Context context;

    public AdHost(Context context) {
        this.context = context;
    }

    public Request createRequest(Context context, Object adSize, String format, Object adUnitId, Object extras) {
        return new Request(() -> new yv(format));
    }

    public static class Request {
        public final Supplier<yv> provider;

        Request(Supplier<yv> provider) {
            this.provider = provider;
        }
    }
}
