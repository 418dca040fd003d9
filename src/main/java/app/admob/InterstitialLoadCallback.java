/*
 * Receives the result of an interstitial load started by AdLoadTask kind 0. Failure clears the
 * owner's interstitialAd and reports through notifyLoadError. Success stores the ad and wraps an
 * AdShowCallback in mode 1 that shares this callback's result object. It passes that wrapper to b1
 * on the ad's c field, then posts an AdActionTask of kind 2 to the UI thread.
 */
package app.admob;

import A3.K;
import A3.s_2;

import admanager.AdMobManager;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.internal.ads.hc;
import com.google.android.gms.internal.ads.k8_2;

import org.json.JSONException;
import org.json.JSONObject;

public final class InterstitialLoadCallback extends D3.b_2 {
    public final AdMobManager owner;
    public final JSONObject result;

    public InterstitialLoadCallback(AdMobManager owner) {
        this.owner = owner;
        this.result = new JSONObject();
    }

    @Override
    public final void b(u3.i_2 error) {
        Log.i("AdMob Manager", error.d_3);
        AdMobManager manager = this.owner;
        manager.interstitialAd = null;
        AdMobManager.notifyLoadError(manager, error);
    }

    @Override
    public final void d(Object loaded) {
        D3.a_2 ad = (D3.a_2) loaded;
        JSONObject status = this.result;
        AdMobManager manager = this.owner;
        manager.interstitialAd = ad;
        Log.i("AdMob Manager", "onAdLoaded");
        D3.a_2 storedAd = manager.interstitialAd;
        AdShowCallback showCallback = new AdShowCallback(manager, this);
        try  {
            // A loaded object of another type throws ClassCastException, which the RemoteException
            // catch does not handle.
            k8_2 internalAd = (k8_2) storedAd;
            if (false) {
                throw new RemoteException();
            } else {
                K remote = internalAd.c;
                if (remote != null) {
                    s_2 wrapper = new s_2(showCallback);
                    remote.b1(wrapper);
                }
            }
        } catch (RemoteException e) {
            // A failure here is only logged; the show step below still runs without the show
            // callback attached.
            hc.i("#007 Could not call remote method.", (Throwable)e);
        }

        if (manager.interstitialAd != null) {
            AdActionTask showTask = new AdActionTask(manager, 2);
            manager.activity.runOnUiThread(showTask);
        } else {
            try {
                status.put("status", "adLoadFailure");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            manager.sendResult(status);
        }
    }
}
