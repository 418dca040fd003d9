package app.admob;

import admanager.AdMobManager;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.ads.hb;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads one ad from a JSON request. Kind 0 loads an interstitial, kind 1 builds and loads a
 * banner, and any other kind loads a rewarded ad.
 */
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
                JSONObject data = json;
                AdMobManager manager = owner;
                String adId = "";

                // A missing "adId" key leaves adId empty, and an empty id skips the load in this
                // branch with no result sent.
                try {
                    adId = data.getString("adId");
                    if (Intrinsics.areEqual(adId, "")) {
                        adId = "";
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (!Intrinsics.areEqual(adId, "")) {
                    u3.d_2 request = new u3.d_2(new g9.b_2(13));
                    InterstitialLoadCallback callback = new InterstitialLoadCallback(manager);
                    D3.a_2.a((Activity) manager.activity, adId, request, callback);
                }

                return;
            }
            case 1: {
                JSONObject data = json;
                AdMobManager manager = owner;
                String adId = "";

                try {
                    adId = data.getString("adId");
                    if (Intrinsics.areEqual(adId, "")) {
                        adId = "";
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (!Intrinsics.areEqual(adId, "")) {
                    // The new view is stored on the manager first, so every later bannerView read
                    // below refers to this instance.
                    manager.bannerView = new u3.f_2((Context) manager.context);
                    u3.f_2 sizeView = (u3.f_2) manager.bannerView;
                    sizeView.setAdSize(new u3.e_2(-1, 60));
                    u3.f_2 unitView = (u3.f_2) manager.bannerView;
                    unitView.setAdUnitId(adId);
                    u3.d_2 request = new u3.d_2(new g9.b_2(13));
                    u3.f_2 loadView = (u3.f_2) manager.bannerView;
                    loadView.a(request);
                    u3.f_2 listenView = (u3.f_2) manager.bannerView;
                    listenView.setAdListener(new AdListenerAdapter(manager));
                    // The view goes to onBannerReady straight after setup, whatever the load
                    // outcome turns out to be.
                    u3.f_2 readyView = (u3.f_2) manager.bannerView;
                    manager.onBannerReady.invoke(readyView);
                }

                return;
            }
            // Any kind other than 0 or 1 takes this branch. The two-argument constructor always
            // lands here.
            default: {
                JSONObject data = json;
                AdMobManager manager = owner;
                String adId = "";

                try {
                    adId = data.getString("adId");
                    if (Intrinsics.areEqual(adId, "")) {
                        adId = "";
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (!Intrinsics.areEqual(adId, "")) {
                    u3.d_2 request = new u3.d_2(new g9.b_2(13));
                    RewardedLoadCallback callback = new RewardedLoadCallback(manager);
                    hb.a((Context) manager.context, adId, request, callback);
                }

            }
        }
    }

    /**
     * Shorthand for a rewarded-ad load (kind 2).
     */
    public AdLoadTask(JSONObject json, AdMobManager owner) {
        this.kind = 2;
        this.json = json;
        this.owner = owner;
    }
}
