/*
 * Robolectric tests that drive the ad bridge the way the page does. Each test builds MainActivity,
 * fetches the AdMobManager registered as AppBridge and calls it. It then drains the main looper
 * and compares the JSON handed to window.onNativeResult. They cover interstitial, rewarded and
 * banner ads, including bad unit ids, the app-open cycle from start through foreground and
 * failures, the printed init status, and the mapping of lifecycle events to switch cases.
 */
package app.admob;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import admanager.AdMobManager;
import android.os.Looper;
import android.view.View;
import androidx.lifecycle.Lifecycle;
import appopen.AppOpenAdManager;
import com.google.android.gms.internal.ads.Dp;
import com.google.android.gms.internal.ads.q4_2;
import com.web2native.MainActivity;
import com.web2native.feature_admob.OpenAppAds;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * A prefix of the request JSON; each test appends a unit number, the closing quote and the
     * closing brace.
     */
    private static final String UNIT = "{\"adId\":\"ca-app-pub-3940256099942544/";
    private static final String SUCCESS = "{\"status\":\"success\"}";
    private static final String DISMISSED = "{\"status\":\"adDismissed\"}";
    private MainActivity activity;
    private AdMobManager mgr;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Taken from the web view's registered interfaces, so the test drives the same instance
        // the page would.
        mgr = (AdMobManager) shadowOf(MainActivity.webView).getJavascriptInterface("AppBridge");
    }

    /** Runs posted work one task at a time; returns each new result the page's web view got. */
    private static List<String> page() {
        List<String> got = new ArrayList<>();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // The script present before any task runs is remembered, so an earlier result is not
        // reported again.
        String last = shadowOf(MainActivity.webView).getLastEvaluatedJavascript();
        while (!looper.isIdle()) {
            // Running one task at a time lets each posted evaluateJavascript be seen before the
            // next one replaces the last evaluated script.
            looper.runOneTask();
            String js = shadowOf(MainActivity.webView).getLastEvaluatedJavascript();
            // Compared by reference, so a new script string counts as a new result even when its
            // text equals the previous one.
            if (js != null && js != last) {
                // Strips the window.onNativeResult( wrapper and the final parenthesis, leaving
                // only the JSON text.
                got.add(js.replace("window.onNativeResult(", "").replaceAll("\\)$", ""));
            }
            last = js;
        }
        return got;
    }

    private static String loadError(String id) {
        // The expected failure result for a unit id that is not accepted, with the id echoed in
        // the message.
        return "{\"status\":\"adLoadFailure\",\"error\":\"Invalid ad unit ID: " + id + "\"}";
    }

    @Test
    public void interstitialFromPageIsLoadedAndShown() {
        mgr.loadInterstitial(UNIT + "1033173712\"}");
        // Loading reports success and then adDismissed, and the held interstitial is null
        // afterwards.
        assertEquals(asList(SUCCESS, DISMISSED), page());
        assertNull(mgr.interstitialAd);

        mgr.loadInterstitial("{\"adId\":\"ca-app-pub-1\"}");
        assertEquals(asList(loadError("ca-app-pub-1")), page());
        // An empty adId and a request with no adId both produce no result at all.
        mgr.loadInterstitial("{\"adId\":\"\"}");
        mgr.loadInterstitial("{}");
        assertEquals(asList(), page());
    }

    @Test
    public void rewardedFromPageIsShownWithItsReward() {
        mgr.loadRewarded(UNIT + "5224354917\"}");
        // Loading reports success, then the reward with its type and amount, then the dismissal.
        assertEquals(asList(SUCCESS, "{\"status\":\"reward\",\"type\":\"reward\",\"amount\":1}",
                DISMISSED), page());

        mgr.showRewarded();
        // With no rewarded ad held, showRewarded reports adLoadFailure, and the null error leaves
        // no error key in the JSON.
        assertEquals(asList("{\"status\":\"adLoadFailure\"}"), page());
    }

    @Test
    public void bannerFromPageIsPlacedAndReportsItsEvents() {
        mgr.loadBanner(UNIT + "6300978111\"}");
        View banner = mgr.bannerView;
        // The test runs on the main thread, so runOnUiThread does the load at once and the banner
        // is attached before the looper is drained.
        assertSame(activity.findViewById(android.R.id.content), banner.getParent());
        assertEquals(asList(SUCCESS), page());

        AdListenerAdapter events = new AdListenerAdapter(mgr);
        // The three callbacks report onAdClicked, onAdOpened and onAdClosed, in the order they are
        // called.
        events.F();
        events.i();
        events.a();
        assertEquals(asList("{\"status\":\"onAdClicked\"}", "{\"status\":\"onAdOpened\"}",
                "{\"status\":\"onAdClosed\"}"), page());

        mgr.loadBanner("{\"adId\":\"banner\"}");
        assertEquals(asList(loadError("banner")), page());

        // After the failed load, loadDefaultBanner must replace the held view with a new one
        // attached to the content view.
        View bad = mgr.bannerView;
        mgr.loadDefaultBanner();
        assertEquals(asList(SUCCESS), page());
        assertNotSame(bad, mgr.bannerView);
        assertSame(activity.findViewById(android.R.id.content), mgr.bannerView.getParent());
    }

    @Test
    public void appOpenAdLoadsAtStartShowsOnForegroundAndReloads() {
        OpenAppAds ads = activity.openAppAds;
        AppOpenAdManager state = ads.appOpenAdManager;
        // Idling lets the load started in OpenAppAds' constructor finish.
        ShadowLooper.idleMainLooper();
        q4_2 first = state.appOpenAd;
        assertNotNull(first);
        assertFalse(state.isLoadingAd);
        assertTrue(ads.loadTime > 0);

        // ON_STOP does not map to case 5, so nothing is shown.
        ads.onStateChanged(null, Lifecycle.Event.ON_STOP);
        assertFalse(state.isShowingAd);
        // ON_START maps to case 5, which shows the held ad; isShowingAd is set before the show
        // call.
        ads.onStateChanged(null, Lifecycle.Event.ON_START);
        assertTrue(state.isShowingAd);
        ShadowLooper.idleMainLooper();
        // Once the show ends, the flag is cleared and a different ad has been loaded in its place.
        assertFalse(state.isShowingAd);
        assertNotNull(state.appOpenAd);
        assertNotSame(first, state.appOpenAd);

        // A show failure drops the held ad and starts a new load at once.
        new AppOpenFullScreenCallback(state, ads, activity).c(new Dp("no window"));
        assertNull(state.appOpenAd);
        assertTrue(state.isLoadingAd);
        new AppOpenLoadCallback(state, ads).b(new u3.i_2("offline"));
        // A load failure clears the loading flag, so a later loadAd can try again.
        assertFalse(state.isLoadingAd);
    }

    @Test
    public void initStatusIsPrintedOnlyByTypeZero() {
        PrintStream out = System.out;
        // System.out is swapped to capture prints and restored in finally, even if the code under
        // test throws.
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            new OpenAppAds(activity);
            ShadowLooper.idleMainLooper();
            // Type 1 prints nothing even when given null, so the output holds only the line
            // printed by the type 0 logger in OpenAppAds.
            new InitStatusLogger(1).logInitStatus(null);
        } finally {
            System.setOut(out);
        }
        assertEquals("Initialization status = ready (offline, no ad network)"
                + System.lineSeparator(), printed.toString());
    }

    @Test
    public void lifecycleEventsMapToTheirCaseNumbers() {
        // The expected case numbers run from 1 to 7 in this order, so ON_START is 5, the case
        // OpenAppAds acts on.
        Lifecycle.Event[] order = {Lifecycle.Event.ON_RESUME, Lifecycle.Event.ON_PAUSE,
                Lifecycle.Event.ON_DESTROY, Lifecycle.Event.ON_CREATE, Lifecycle.Event.ON_START,
                Lifecycle.Event.ON_STOP, Lifecycle.Event.ON_ANY};
        for (int i = 0; i < order.length; i++) {
            assertEquals(i + 1, LifecycleSwitchMap.$SwitchMap$androidx$lifecycle$Lifecycle$Event[order[i].ordinal()]);
        }
    }
}
