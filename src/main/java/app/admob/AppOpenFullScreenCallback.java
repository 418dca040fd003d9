/*
 * Handles full-screen events of an app open ad for an AppOpenAdManager. Dismissal (a) and show
 * failure (c) both clear the stored appOpenAd and the isShowingAd flag, then call loadAd with the
 * saved activity, so a new ad is requested each time one finishes. e does nothing.
 */
package app.admob;

import android.app.Activity;
import android.util.Log;

import appopen.AppOpenAdManager;

import callbacks.ShowCompleteListener;

import com.google.android.gms.internal.ads.Dp;

import u3.r_2;

public final class AppOpenFullScreenCallback extends r_2 {
    public final AppOpenAdManager state;
    public final ShowCompleteListener listener;
    public final Activity activity;

    public AppOpenFullScreenCallback(AppOpenAdManager state, ShowCompleteListener listener, Activity activity) {
        this.state = state;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public final void a() {
        Log.d("MyApplication", "Ad dismissed fullscreen content.");
        // Both fields are reset before loadAd, so the manager holds no ad and none is showing when
        // the new load starts.
        AppOpenAdManager state = this.state;
        state.appOpenAd = null;
        state.isShowingAd = false;
        // throws if no listener was given
        listener.getClass();
        state.loadAd(this.activity);
    }

    @Override
    public final void c(Dp error) {
        Log.d("MyApplication", error.d_3);
        AppOpenAdManager state = this.state;
        state.appOpenAd = null;
        state.isShowingAd = false;
        // throws if no listener was given
        listener.getClass();
        state.loadAd(this.activity);
    }

    @Override
    public final void e() {
    }

}
