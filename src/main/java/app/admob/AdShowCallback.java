/*
 * Reports full-screen show events back to an AdMobManager as JSON status results, in one of two
 * modes set by the constructor. Mode 0 serves the rewarded ad and uses its own fresh JSONObject.
 * Mode 1 serves the interstitial ad and writes into the result object of the
 * InterstitialLoadCallback that created it. a sends "adDismissed", e sends "success", and c passes
 * the error to notifyShowError; the mode also decides which stored ad on the manager gets cleared.
 */
package app.admob;

import admanager.AdMobManager;

import android.util.Log;

import com.google.android.gms.internal.ads.Dp;

import org.json.JSONException;
import org.json.JSONObject;

import u3.r_2;

public final class AdShowCallback extends r_2 {
    public final int mode;
    public final AdMobManager owner;
    /**
     * Holds a JSONObject in mode 0 and an InterstitialLoadCallback in mode 1; the casts in each
     * method rely on mode matching the constructor that was used.
     */
    public final Object data;

    public AdShowCallback(AdMobManager mgr) {
        super();
        mode = 0;
        this.owner = mgr;
        this.data = new JSONObject();
    }

    @Override
    public final void a() {
        switch (mode) {
            case 0: {
                JSONObject statusJson = (JSONObject) data;
                Log.d("AdMob Manager", "Ad was dismissed.");
                try {
                    statusJson.put("status", "adDismissed");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                owner.sendResult(statusJson);
                return;
            }
            default: {
                InterstitialLoadCallback cb = (InterstitialLoadCallback) data;
                AdMobManager mgr = owner;
                mgr.interstitialAd = null;
                Log.d("TAG", "The ad was dismissed.");
                try {
                    // Writes into the same object that e used, so put replaces the earlier
                    // "success" status rather than adding a key.
                    cb.result.put("status", "adDismissed");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                mgr.sendResult(cb.result);

            }
        }
    }

    @Override
    public final void c(Dp adError) {
        switch (mode) {
            case 0: {
                Log.d("AdMob Manager", "Ad failed to show.");
                AdMobManager.notifyShowError(owner, adError);
                return;
            }
            default: {
                AdMobManager mgr = owner;
                mgr.interstitialAd = null;
                Log.d("TAG", "The ad failed to show.");
                AdMobManager.notifyShowError(mgr, adError);
            }
        }
    }

    @Override
    public final void e() {
        switch (mode) {
            case 0: {
                JSONObject statusJson = (JSONObject) data;
                Log.d("AdMob Manager", "Ad was shown.");
                // Cleared as soon as the ad shows, so a later AdActionTask of kind 1 reports
                // adLoadFailure until RewardedLoadCallback stores a new ad.
                owner.rewardedAd = null;
                try {
                    statusJson.put("status", "success");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                owner.sendResult(statusJson);
                return;
            }
            default: {
                InterstitialLoadCallback cb = (InterstitialLoadCallback) data;
                Log.d("TAG", "The ad was shown.");
                try {
                    cb.result.put("status", "success");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                owner.sendResult(cb.result);

            }
        }
    }

    public AdShowCallback(AdMobManager mgr, InterstitialLoadCallback cb) {
        super();
        mode = 1;
        this.owner = mgr;
        this.data = cb;
    }
}
