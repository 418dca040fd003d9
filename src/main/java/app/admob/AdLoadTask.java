/*
 * Starts one ad load for an AdMobManager, reading the ad unit id from the "adId" key of json and
 * doing nothing when that id is missing or empty. Kind 0 loads through D3.a_2.a with an
 * InterstitialLoadCallback. Kind 1 builds and requests a new bannerView and hands it to
 * onBannerReady. Any other kind loads through hb.a with a RewardedLoadCallback. The interstitial
 * and rewarded callbacks then store the ad on the owner and post the next AdActionTask.
 */
package app.admob;

import admanager.AdMobManager;

import com.google.android.gms.internal.ads.hb;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdLoadTask implements Runnable {
    public final int kind;
    public final AdMobManager owner;
    public final JSONObject json;

    public AdLoadTask(AdMobManager owner, JSONObject json, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.json = json;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Starts empty, so a missing key, which makes getString throw and is caught below,
                // leaves the load skipped.
                String adId = "";

                try {
                    adId = json.getString("adId");
                    if (Intrinsics.areEqual(adId, "")) {
                        adId = "";
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (!Intrinsics.areEqual(adId, "")) {
                    u3.d_2 request = new u3.d_2(new g9.b_2(13));
                    InterstitialLoadCallback callback = new InterstitialLoadCallback(owner);
                    D3.a_2.a(owner.activity, adId, request, callback);
                }

                return;
            }
            case 1: {
                String adId = "";

                try {
                    adId = json.getString("adId");
                    if (Intrinsics.areEqual(adId, "")) {
                        adId = "";
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (!Intrinsics.areEqual(adId, "")) {
                    // Each run creates a fresh view and overwrites owner.bannerView, so the owner
                    // holds only the latest banner.
                    owner.bannerView = new u3.f_2(owner.context);
                    owner.bannerView.setAdSize(new u3.e_2(-1, 60));
                    owner.bannerView.setAdUnitId(adId);
                    u3.d_2 request = new u3.d_2(new g9.b_2(13));
                    owner.bannerView.a(request);
                    owner.bannerView.setAdListener(new AdListenerAdapter(owner));
                    owner.onBannerReady.invoke(owner.bannerView);
                }

                return;
            }
            default: {
                String adId = "";

                try {
                    adId = json.getString("adId");
                    if (Intrinsics.areEqual(adId, "")) {
                        adId = "";
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (!Intrinsics.areEqual(adId, "")) {
                    u3.d_2 request = new u3.d_2(new g9.b_2(13));
                    RewardedLoadCallback callback = new RewardedLoadCallback(owner);
                    hb.a(owner.context, adId, request, callback);
                }

            }
        }
    }

    /**
     * Fixes kind to 2, so run takes the default branch and starts a rewarded load; the arguments
     * come in the opposite order to the other constructor.
     */
    public AdLoadTask(JSONObject json, AdMobManager owner) {
        this.kind = 2;
        this.json = json;
        this.owner = owner;
    }
}
