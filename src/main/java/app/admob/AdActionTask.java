/*
 * Carries out one ad step for an AdMobManager, chosen by kind, on whatever thread runs it. Kind 0
 * builds a default banner request and posts an AdLoadTask of kind 1 to the UI thread. Kind 1
 * passes the activity and a B.f_2 callback to the stored rewardedAd, or reports adLoadFailure when
 * none is stored. Any other kind calls b on the stored interstitialAd. RewardedLoadCallback posts
 * kind 1 and InterstitialLoadCallback posts kind 2, each after storing its ad.
 */
package app.admob;

import admanager.AdMobManager;

import android.util.Log;

import com.google.android.gms.internal.ads.hb;
import com.web2native.R;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdActionTask implements Runnable {
    public final int kind;
    public final AdMobManager owner;

    public AdActionTask(AdMobManager owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                AdMobManager mgr = owner;

                JSONObject loadDefaultAd = new JSONObject();
                try  {
                    loadDefaultAd.put("loadDefaultAd", true);
                    loadDefaultAd.put("adId", mgr.activity.getString(R.string.default_banner_id));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                AdLoadTask loadTask;

                // The object is empty only if the first put failed. If just the adId put fails,
                // the one-key object is still posted, and AdLoadTask finds no adId and loads
                // nothing.
                if (loadDefaultAd.length() != 0) {
                    loadTask = new AdLoadTask(mgr, loadDefaultAd, 1);
                    mgr.activity.runOnUiThread(loadTask);
                }

                return;
            }
            case 1: {
                AdMobManager mgr = owner;

                JSONObject showAd = new JSONObject();
                B.f_2 cb;
                hb ad = mgr.rewardedAd;
                if (ad != null) {
                    cb = new B.f_2(showAd, 7, mgr);
                    ad.b(mgr.activity, cb);
                } else {
                    Log.d("AdMob Manager", "The rewarded ad wasn't ready yet.");
                    try {
                        showAd.put("status", "adLoadFailure");
                    } catch (JSONException e ) {
                        e.printStackTrace();
                    }
                    mgr.sendResult(showAd);
                }

                return;
            }
            default: {
                AdMobManager mgr = owner;

                mgr.interstitialAd.b(mgr.activity);

                return;
            }
        }
    }
}
