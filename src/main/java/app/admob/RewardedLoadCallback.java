/*
 * Receives the result of a rewarded load started by AdLoadTask. Failure clears the owner's
 * rewardedAd and calls notifyLoadError. Success stores the ad, sets an AdShowCallback in mode 0 as
 * the ad's c.R field, and posts an AdActionTask of kind 1 to the UI thread.
 */
package app.admob;

import admanager.AdMobManager;

import android.util.Log;

import com.google.android.gms.internal.ads.hb;

public final class RewardedLoadCallback extends D3.b_2 {
    public final AdMobManager owner;

    public RewardedLoadCallback(AdMobManager owner) {
        this.owner = owner;
    }

    @Override
    public final void b(u3.i_2 error) {
        Log.d("AdMob Manager", error.d_3);
        AdMobManager manager = this.owner;
        manager.rewardedAd = null;
        AdMobManager.notifyLoadError(manager, error);
    }

    @Override
    public final void d(Object loaded) {
        hb rewardedAd = (hb) loaded;
        AdMobManager mgr = owner;
        mgr.rewardedAd = rewardedAd;
        Log.d("AdMob Manager", "Ad was loaded.");
        // Null only if the loaded object was null.
        rewardedAd = mgr.rewardedAd;
        if (rewardedAd != null) {
            AdShowCallback cb = new AdShowCallback(mgr);
            rewardedAd.c.R = cb;

            AdActionTask showTask = new AdActionTask(mgr, 1);
            mgr.activity.runOnUiThread(showTask);
        }

    }
}
