/*
 * Builds the screen in code at start. It parses assets/config.json into AppState and lays out a
 * ConstraintLayout holding the web view above the bottom bar, a rule image at top-left and a
 * floating button above the bar. It then registers AdMobManager as the page's AppBridge and loads
 * the start URL. The static webView field is what sendToPage uses to hand results from ads,
 * sign-in, scans and inline ads back to the page. After each page load the floating button and the
 * rule image are refreshed for the new URL, and sign-in results arrive through onActivityResult.
 */
package com.web2native;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import admanager.AdMobManager;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.Lifecycle;
import app.scanner.ScannerHelper;
import app.webview.ConfigHolder;
import app.webview.DownloadHandler;
import bottomnav.NavItemListener;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.orufy.connect.ConnectSDKActivity;
import com.web2native.feature_admob.OpenAppAds;
import features.InlineAd;
import imageloading.LoadFailure;
import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;
import org.json.JSONException;
import org.json.JSONObject;
import signin.TypedHolder;
import ui.SharedState;

/** The app's start: reads the config, shows the web view, the bottom bar and the floating button, loads the start URL. */
public class MainActivity extends ConnectSDKActivity {
    /** TypedHolder kind of the bottom bar's menu callback. */
    static final int NAV_MENU = 18;
    /**
     * Short names for the sides and sizes passed to tie().
     */
    static final int PARENT = ConstraintLayout.LayoutParams.PARENT_ID;
    static final int TOP = ConstraintSet.TOP, BOTTOM = ConstraintSet.BOTTOM, START = ConstraintSet.START, END = ConstraintSet.END;
    static final int MATCH = ViewGroup.LayoutParams.MATCH_PARENT, WRAP = ViewGroup.LayoutParams.WRAP_CONTENT;
    /** Request code of the sign-in screen. */
    public static final int SIGN_IN = 9001;

    /**
     * Static handles to the latest created activity and the application context, set first thing
     * in onCreate.
     */
    public static MainActivity mActivity;
    public static Context mContext;
    /**
     * One per process; each onCreate replaces its config.
     */
    public static final AppState appState = new AppState();

    public ConstraintLayout root;
    public BottomNavigationView bottomBar;
    public ImageButton floatingButton;
    /** Shows its image on pages that match the config's image rule. */
    public ConfigHolder imageRule;
    public OpenAppAds openAppAds;

    public static boolean hasWebView() {
        return webView != null;
    }

    /** Hands a result to the page: window.onNativeResult(json), on the UI thread; nothing without a web view. */
    public static void sendToPage(JSONObject json) {
        // Read once into a local, so the posted task uses the view seen here even if webView
        // changes later.
        WebView w = webView;
        if (w == null) return;
        // The JSON object's text is spliced in as a JavaScript object literal, e.g.
        // {"status":"success"} becomes window.onNativeResult({"status":"success"}).
        String js = "window.onNativeResult(" + json + ")";
        // Posting to the main looper lets callers on any thread send, since WebView calls must run
        // on the UI thread.
        new Handler(Looper.getMainLooper()).post(() -> w.evaluateJavascript(js, null));
    }

    /** Shows, on the floating button, the config's image button for url (or hides it). */
    public static void updateButton(ImageButton button, Context context, String url) {
        // With no config yet, null is passed as the button list.
        new ConfigHolder(button, context, null).updateImageButton(url, appState.config == null ? null : appState.config.imageButtons);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        mContext = getApplicationContext();
        // The \A delimiter matches only at the start of input, so next() returns the whole file as
        // one string.
        try (InputStream in = getAssets().open("config.json")) {
            appState.config = AppState.parse(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        } catch (IOException | JSONException e) {
            // The app cannot run without its config, so a read or parse failure ends onCreate with
            // an exception.
            throw new IllegalStateException("Cannot read assets/config.json", e);
        }
        AppState.Config config = appState.config;
        root = new ConstraintLayout(this);
        // Each view gets a generated id because ConstraintLayout constraints refer to other views
        // by id.
        root.setId(View.generateViewId());

        bottomBar = new BottomNavigationView(this);
        bottomBar.setId(View.generateViewId());
        // Menu item ids are 1-based: item i+1 carries titles[i].
        for (int i = 0; i < config.titles.size(); i++) bottomBar.addItem(i + 1, config.titles.get(i));
        floatingButton = new ImageButton(this);
        floatingButton.setId(View.generateViewId());
        floatingButton.setVisibility(View.GONE);
        // Checked items take the first colour and every other state the second; the same list is
        // passed for both text and icons.
        ColorStateList itemColors = new ColorStateList(new int[][] {{android.R.attr.state_checked}, {}},
                new int[] {Color.parseColor("#1a73e8"), Color.parseColor("#5f6368")});
        bottomBar.selectedListener = new NavItemListener(new SharedState(bottomBar, this), itemColors, itemColors, config.links, floatingButton);
        bottomBar.menu.callback = new TypedHolder(NAV_MENU, bottomBar);

        WebView view = new WebView(this);
        view.setId(View.generateViewId());
        view.getSettings().setJavaScriptEnabled(true);
        view.setDownloadListener(new DownloadHandler(this));
        // After every page load, the floating button and the rule image are refreshed for the
        // loaded URL.
        view.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView v, String url) {
                updateButton(floatingButton, MainActivity.this, url);
                imageRule.matchesPattern(url);
            }
        });
        // Set before the page can call AppBridge, so results sent through sendToPage reach this
        // view.
        webView = view;
        // The page reaches AdMobManager's @JavascriptInterface methods as window.AppBridge.
        view.addJavascriptInterface(new AdMobManager(this), "AppBridge");
        // Must exist before loadUrl below, because onPageFinished reads imageRule.
        imageRule = new ConfigHolder(getApplication());
        ImageView ruleImage = imageRule.getImageView();
        ruleImage.setImageDrawable(asset("rule_image.png"));
        ruleImage.setVisibility(View.GONE);

        // margin is 16dp converted to pixels.
        int bar = bottomBar.getId(), margin = ConfigHolder.dpToPx(16, this, imageRule);
        // A width and height of 0 mean match constraints: the web view stretches from the parent's
        // top down to the bar's top, edge to edge.
        root.addView(view, tie(0, 0, TOP, PARENT, TOP, BOTTOM, bar, TOP, START, PARENT, START, END, PARENT, END));
        root.addView(bottomBar, tie(MATCH, WRAP, BOTTOM, PARENT, BOTTOM));
        root.addView(ruleImage, tie(WRAP, WRAP, TOP, PARENT, TOP, START, PARENT, START));
        // Tying both start and end to the parent centres the button horizontally, just above the
        // bar, with the 16dp margin on every side.
        ConstraintLayout.LayoutParams button = tie(WRAP, WRAP, BOTTOM, bar, TOP, START, PARENT, START, END, PARENT, END);
        button.setMargins(margin, margin, margin, margin);
        root.addView(floatingButton, button);
        setContentView(root);

        // Added after the other children, so the inline ad is drawn over the top of the web view.
        if (config.inlineAd != null) showInlineAd(config.inlineAdImage, config.inlineAd);
        view.loadUrl(config.startUrl);
        // Created last; onStart, which runs after onCreate, needs openAppAds to exist.
        openAppAds = new OpenAppAds(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Forwards ON_START by hand; OpenAppAds maps it to showing the held ad or loading one.
        openAppAds.onStateChanged(null, Lifecycle.Event.ON_START);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SIGN_IN) {
            // A cancelled sign-in can return null data, so an empty Intent is passed instead.
            new ScannerHelper(this, 0).onSignInResult(data != null ? data : new Intent());
        }
    }

    /** Shows an inline ad at the top of the screen: the image asset sized and centred per settings; the result goes to the page. */
    public void showInlineAd(String image, InlineAd.Settings settings) {
        // The ad's container sits inside a full-width frame pinned to the root's top.
        ConstraintLayout container = new ConstraintLayout(this);
        container.setId(View.generateViewId());
        FrameLayout frame = new FrameLayout(this);
        frame.addView(container, MATCH, WRAP);
        root.addView(frame, tie(MATCH, WRAP, TOP, PARENT, TOP));
        ImageView imageView = new ImageView(this);
        imageView.setId(View.generateViewId());
        container.addView(imageView);
        ConfigHolder listener = new ConfigHolder(new InlineAd(settings, container, frame), imageView, container, 4);
        Drawable drawable = asset(image);
        // A missing or unreadable asset is reported through the listener's onError, and the frame
        // stays empty.
        if (drawable == null) {
            listener.onError(new LoadFailure(new IOException("Cannot load image " + image)));
            return;
        }
        imageView.setImageDrawable(drawable);
        listener.updateLayout();
    }

    /** Asks for location services when they are off (the page asks through AppBridge.requireLocation). */
    public void requireLocation() {
        new ConfigHolder(this, null, null).requireLocation();
    }

    /**
     * Returns null when the asset cannot be opened or read.
     */
    private Drawable asset(String name) {
        try (InputStream in = getAssets().open(name)) {
            return Drawable.createFromStream(in, name);
        } catch (IOException e) {
            return null;
        }
    }

    /** Layout params tying sides to other views: triples of (side, view id or PARENT, that view's side). */
    private static ConstraintLayout.LayoutParams tie(int width, int height, int... sides) {
        ConstraintLayout.LayoutParams p = new ConstraintLayout.LayoutParams(width, height);
        // Each step consumes one triple, so the count of sides must be a multiple of three; e.g.
        // (TOP, PARENT, TOP) sets target[TOP]=PARENT and targetSide[TOP]=TOP, pinning this view's
        // top to the parent's top.
        for (int i = 0; i < sides.length; i += 3) {
            p.target[sides[i]] = sides[i + 1];
            p.targetSide[sides[i]] = sides[i + 2];
        }
        return p;
    }
}
