package appopen;

import android.app.Activity;

import app.admob.AppOpenFullScreenCallback;
import app.admob.AppOpenLoadCallback;

import callbacks.ShowCompleteListener;

import com.google.android.gms.internal.ads.q4_2;
import com.web2native.feature_admob.OpenAppAds;

/** The app-open ad's state: one ad at a time, loaded ahead, shown on request. */
public class AppOpenAdManager {
    /** The ads SDK's public test unit for app-open ads. */
    private static final String AD_UNIT_ID = "ca-app-pub-3940256099942544/9257395921";

    private final OpenAppAds openAppAds;
    public q4_2 appOpenAd;
    public boolean isLoadingAd;
    public boolean isShowingAd;

    public AppOpenAdManager(OpenAppAds openAppAds) {
        this.openAppAds = openAppAds;
    }

    public void loadAd(Activity activity) {
        if (isLoadingAd || isAdAvailable()) {
            return;
        }
        isLoadingAd = true;
        q4_2.a(activity, AD_UNIT_ID, new u3.d_2(new g9.b_2(13)),
                new AppOpenLoadCallback(this, openAppAds));
    }

    /** Shows the held ad, or loads one when none is held. */
    public void showAdIfAvailable(Activity activity, ShowCompleteListener listener) {
        if (isShowingAd) {
            return;
        }
        if (!isAdAvailable()) {
            loadAd(activity);
            return;
        }
        appOpenAd.c(new AppOpenFullScreenCallback(this, listener, activity));
        isShowingAd = true;
        appOpenAd.b(activity);
    }

    private boolean isAdAvailable() {
        return appOpenAd != null;
    }
}
