// Stand-in for the ads SDK's interstitial ad implementation: its remote side stores the show callback.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import A3.K;
import A3.s_2;

public final class k8_2 extends D3.a_2 {
    private s_2 callback;
    public final K c = wrapper -> callback = wrapper;

    @Override
    public void b(Activity activity) {
        u3.r_2.play(callback.a, null);
    }
}
