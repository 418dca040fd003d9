// Stand-in for the ads SDK's app-open ad: loads and shows on this machine, no network.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

public final class q4_2 {
    private u3.r_2 callback;

    public static void a(Context context, String adUnitId, u3.d_2 request, D3.b_2 loadCallback) {
        D3.b_2.a(adUnitId, loadCallback, new q4_2());
    }

    public void c(u3.r_2 fullScreenCallback) {
        callback = fullScreenCallback;
    }

    public void b(Activity activity) {
        u3.r_2.play(callback, null);
    }
}
