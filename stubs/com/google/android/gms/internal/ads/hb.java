// Stand-in for the ads SDK's rewarded ad: loads and shows on this machine, no network.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

public final class hb {
    /** The rewarded ad's callback holder. */
    public static final class Callbacks {
        public u3.r_2 R;
    }

    public final Callbacks c = new Callbacks();

    public static void a(Context context, String adUnitId, u3.d_2 request, D3.b_2 callback) {
        D3.b_2.a(adUnitId, callback, new hb());
    }

    /** Shows the ad; while it is shown the user earns its reward (one "reward"). */
    public void b(Activity activity, B.f_2 rewardListener) {
        u3.r_2.play(c.R, () -> rewardListener.a("reward", 1));
    }
}
