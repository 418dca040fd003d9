/*
 * Receives the result of an app open ad load for an AppOpenAdManager. Success stores the ad and
 * stamps loadTime on the OpenAppAds instance, while failure only logs; both clear isLoadingAd.
 */
package app.admob;

import android.util.Log;

import appopen.AppOpenAdManager;

import com.google.android.gms.internal.ads.q4_2;
import com.web2native.feature_admob.OpenAppAds;

import java.util.Date;

public final class AppOpenLoadCallback extends D3.b_2 {
    public final AppOpenAdManager state;
    public final OpenAppAds ads;

    public AppOpenLoadCallback(AppOpenAdManager state, OpenAppAds ads) {
        this.state = state;
        this.ads = ads;
    }

    @Override
    public final void b(u3.i_2 error) {
        Log.d("MyApplication", error.d_3);
        // On failure, any appOpenAd stored earlier is left in place.
        AppOpenAdManager state = this.state;
        state.isLoadingAd = false;
    }

    @Override
    public final void d(Object loaded) {
        q4_2 appOpenAd = (q4_2) loaded;
        Log.d("MyApplication", "Ad was loaded. " + appOpenAd + ".");
        AppOpenAdManager state = this.state;
        state.appOpenAd = appOpenAd;
        state.isLoadingAd = false;
        // Stored as milliseconds since the epoch, from Date.getTime.
        this.ads.loadTime = new Date().getTime();
    }
}
