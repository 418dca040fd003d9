// Stand-in for the ads SDK's interstitial ad: loads and shows on this machine, no network.
package D3;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.ads.k8_2;

public abstract class a_2 {
    public static void a(Context context, String adUnitId, u3.d_2 request, b_2 callback) {
        b_2.a(adUnitId, callback, new k8_2());
    }

    public abstract void b(Activity activity);
}
