package admanager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;

import app.admob.AdActionTask;
import app.admob.AdLoadTask;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.internal.ads.Dp;
import com.google.android.gms.internal.ads.hb;
import com.web2native.BarcodeScannerMainActivity;
import com.web2native.MainActivity;

import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

import signin.SignInHelper;

/**
 * The page's bridge: each ad request posts an AdLoadTask / AdActionTask to the UI thread, and every
 * result goes back to the page as JSON. The page also starts sign-in, sign-out and barcode scans here.
 */
public class AdMobManager {
    public Activity activity;
    public Context context;
    public hb rewardedAd;
    public D3.a_2 interstitialAd;
    public u3.f_2 bannerView;
    /** Places a new banner at the bottom of the activity's content view. */
    public Function1 onBannerReady = view -> {
        View banner = (View) view;
        if (banner.getParent() == null) {
            ((ViewGroup) activity.findViewById(android.R.id.content)).addView(banner,
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        return null;
    };

    public AdMobManager(Activity activity) {
        this.activity = activity;
        this.context = activity;
    }

    @JavascriptInterface
    public void loadInterstitial(String json) {
        activity.runOnUiThread(new AdLoadTask(this, parse(json), 0));
    }

    @JavascriptInterface
    public void loadBanner(String json) {
        activity.runOnUiThread(new AdLoadTask(this, parse(json), 1));
    }

    @JavascriptInterface
    public void loadDefaultBanner() {
        activity.runOnUiThread(new AdActionTask(this, 0));
    }

    @JavascriptInterface
    public void loadRewarded(String json) {
        activity.runOnUiThread(new AdLoadTask(parse(json), this));
    }

    @JavascriptInterface
    public void showRewarded() {
        activity.runOnUiThread(new AdActionTask(this, 1));
    }

    /** The result reaches MainActivity.onActivityResult, then the page. */
    @JavascriptInterface
    public void googleSignIn() {
        activity.runOnUiThread(() -> activity.startActivityForResult(
                SignInHelper.getSignInIntent(activity, new GoogleSignInOptions()), MainActivity.SIGN_IN));
    }

    @JavascriptInterface
    public void googleSignOut() {
        activity.runOnUiThread(() -> SignInHelper.signOut(activity));
    }

    /** Opens the scanner with the page's options, e.g. {"formats":[256]}; the value goes back to the page. */
    @JavascriptInterface
    public void scanBarcode(String json) {
        activity.runOnUiThread(() -> activity.startActivity(
                new Intent(activity, BarcodeScannerMainActivity.class).putExtra("scanOptions", json)));
    }

    /** Shows the "enable location" dialog when location services are off. */
    @JavascriptInterface
    public void requireLocation() {
        activity.runOnUiThread(() -> ((MainActivity) activity).requireLocation());
    }

    public void sendResult(JSONObject json) {
        MainActivity.sendToPage(json);
    }

    public static void sendStatus(AdMobManager mgr, String status) {
        send(mgr, status, null);
    }

    public static void notifyLoadError(AdMobManager mgr, u3.i_2 error) {
        send(mgr, "adLoadFailure", error.d_3);
    }

    public static void notifyShowError(AdMobManager mgr, Dp error) {
        send(mgr, "adShowFailure", error.d_3);
    }

    private static void send(AdMobManager mgr, String status, String error) {
        JSONObject json = new JSONObject();
        try {
            json.put("status", status);
            json.put("error", error);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mgr.sendResult(json);
    }

    /** A request that isn't JSON reads as one without an adId, which loads nothing. */
    private static JSONObject parse(String json) {
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
