/*
 * Robolectric tests of MainActivity's web shell, driven through the static web view and its
 * shadow. They cover the start page and bottom navigation, downloads, the floating image button
 * chosen by URL rules, the image rule view, the location prompt raised through AppBridge, inline
 * image ads and dp conversion. Setup builds the activity and idles the main looper once. Each test
 * then fires a WebView callback or a click and checks loaded URLs, view state, toasts, started
 * intents or the last evaluated script.
 */
package app.webview;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.graphics.drawable.*;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.view.*;
import android.webkit.*;
import android.widget.*;
import admanager.AdMobManager;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.web2native.MainActivity;
import features.ImageButtonConfig;
import features.InlineAd;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class WebViewTest {
    MainActivity a;
    WebView web;

    @Before
    public void start() {
        a = Robolectric.buildActivity(MainActivity.class).setup().get();
        web = MainActivity.webView;
        // Idling runs work posted during creation before any assertion.
        ShadowLooper.idleMainLooper();
    }

    String page() {
        // Navigation is read from the shadow's last loaded URL.
        return shadowOf(web).getLastLoadedUrl();
    }

    @Test
    public void startLoadsStartUrlAndShowsLinks() {
        assertEquals("https://example.com/", page());
        // The bar has three links, and the second is labelled Offers.
        assertEquals(3, a.bottomBar.getChildCount());
        assertEquals("Offers", ((TextView) a.bottomBar.getChildAt(1)).getText().toString());
        assertTrue(MainActivity.hasWebView());
    }

    @Test
    public void bottomNavTapLoadsLinkAndUpdatesButton() {
        a.bottomBar.getChildAt(1).performClick();
        assertEquals("https://example.com/offers", page());
        assertEquals(View.VISIBLE, a.floatingButton.getVisibility());
        // Only the selected item takes the selected colour; the other two keep the unselected one.
        assertEquals(0xff1a73e8, ((TextView) a.bottomBar.getChildAt(1)).getCurrentTextColor());
        assertEquals(0xff5f6368, ((TextView) a.bottomBar.getChildAt(0)).getCurrentTextColor());
        assertEquals(0xff5f6368, ((TextView) a.bottomBar.getChildAt(2)).getCurrentTextColor());
        MenuItem past = a.bottomBar.menu.items.add(0, 4, 4, "past");
        // The added item has no configured link, so selecting it throws IndexOutOfBoundsException.
        assertThrows(IndexOutOfBoundsException.class, () -> a.bottomBar.menu.callback.onMenuItemSelected(a.bottomBar.menu, past));
        shadowOf((ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // With no active network, selecting the third item is declined and the page stays where it
        // was.
        assertFalse(a.bottomBar.menu.performItemAction(a.bottomBar.menu.items.getItem(2)));
        assertEquals("https://example.com/offers", page());
    }

    @Test
    public void downloadEnqueuesPlainUrlAndToasts() {
        String url = "https://example.com/f.pdf?a=1&download=true";
        CookieManager.getInstance().setCookie("https://example.com/f.pdf?a=1", "s=1");
        shadowOf(web).getDownloadListener().onDownloadStart(url, "UA", "attachment; filename=f.pdf", "application/pdf", 9);
        DownloadManager.Request r = shadowOf((DownloadManager) a.getSystemService(Context.DOWNLOAD_SERVICE)).getRequest(0);
        // The download=true parameter is stripped, the title comes from the content disposition,
        // and the cookie stored for the stripped URL is sent.
        assertEquals("https://example.com/f.pdf?a=1", shadowOf(r).getUri().toString());
        assertEquals("f.pdf", shadowOf(r).getTitle().toString());
        assertTrue(shadowOf(r).getRequestHeaders().toString().contains("cookie s=1"));
        assertEquals("Downloading File...", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        shadowOf(web).getDownloadListener().onDownloadStart("ftp://x/f&download=true", "UA", "", "text/plain", 1);
        // A URL scheme DownloadManager refuses, ftp here, ends in a failure toast instead of an
        // exception.
        assertEquals("Download failed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void imageButtonFollowsLastMatchingPath() {
        shadowOf(web).getWebViewClient().onPageFinished(web, "https://example.com/x");
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, a.floatingButton.getVisibility());
        // The default configuration places the button on the right half of the root.
        assertTrue(a.floatingButton.getLeft() > a.root.getWidth() / 2);
        // The first pattern matches any path on its host; the uppercase second pattern still
        // matches path /a. For a URL matching both, the later rule wins: bias 0.5, red and radius
        // 100. For /b only the first applies: LEFT gives 0.05, the colour defaults to white, and
        // SQUARE gives 30.
        List<ImageButtonConfig> list = Arrays.asList(new ImageButtonConfig("https://x\\.com/.*", "button_icon.png", "LEFT", null, "SQUARE", "https://x.com/help"),
                new ImageButtonConfig("HTTPS://X\\.COM/A", "button_icon.png", "CENTER", "#ff0000", null, null));
        ConfigHolder h = new ConfigHolder(a.floatingButton, a, null);
        h.updateImageButton("https://x.com/a", list);
        assertButton(0.5f, 0xffff0000, 100f);
        h.updateImageButton("https://x.com/b", list);
        assertButton(0.05f, 0xffffffff, 30f);
        a.floatingButton.performClick();
        // The click opens the first rule's link from the application context.
        assertEquals("https://x.com/help", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        h.updateImageButton("https://y.com/", list);
        // A URL matching no rule hides the button, and so does a null rule list.
        assertEquals(View.GONE, a.floatingButton.getVisibility());
        a.floatingButton.setVisibility(View.VISIBLE);
        h.updateImageButton("https://x.com/a", null);
        assertEquals(View.GONE, a.floatingButton.getVisibility());
    }

    void assertButton(float bias, int color, float radius) {
        GradientDrawable bg = (GradientDrawable) a.floatingButton.getBackground();
        // The bias must match exactly, with no tolerance.
        assertEquals(bias, ((ConstraintLayout.LayoutParams) a.floatingButton.getLayoutParams()).horizontalBias, 0);
        assertEquals(color, bg.getColor().getDefaultColor());
        assertEquals(radius, bg.getCornerRadius(), 0);
    }

    @Test
    public void imageRuleMatchesWholeUrl() {
        shadowOf(web).getWebViewClient().onPageFinished(web, "https://example.com/offers/1");
        ImageView image = a.imageRule.getImageView();
        assertEquals(View.VISIBLE, image.getVisibility());
        assertNotNull(a.imageRule.secondary);
        // The pattern must match the whole URL, so extra trailing characters make the check false
        // and hide the image.
        assertFalse(a.imageRule.matchesPattern("https://example.com/offersX"));
        assertEquals(View.GONE, image.getVisibility());
        image.setVisibility(View.VISIBLE);
        assertFalse(a.imageRule.matchesPattern(null));
        // A null URL returns false but leaves visibility as it was.
        assertEquals(View.VISIBLE, image.getVisibility());
        MainActivity.appState.config.features.sourceKey = null;
        MainActivity.appState.config.features.imageRule = null;
        ConfigHolder none = new ConfigHolder(RuntimeEnvironment.getApplication());
        // With no source key and no image rule, the holder has no secondary and hides its view
        // when checked.
        assertNull(none.secondary);
        none.getImageView().setVisibility(View.VISIBLE);
        assertFalse(none.matchesPattern("https://example.com/offers"));
        assertEquals(View.GONE, none.getImageView().getVisibility());
    }

    @Test
    public void locationPromptOnlyWhenLocationIsOff() {
        ShadowLocationManager lm = shadowOf((LocationManager) a.getSystemService(Context.LOCATION_SERVICE));
        lm.setLocationEnabled(false);
        AdMobManager bridge = (AdMobManager) shadowOf(web).getJavascriptInterface("AppBridge");
        bridge.requireLocation();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Please enable GPS/Location Services", shadowOf(d).getMessage().toString());
        // With location off, the positive button dismisses the prompt and opens the location
        // settings; the negative button below only dismisses it.
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(d.isShowing());
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(a).getNextStartedActivity().getAction());
        bridge.requireLocation();
        d = ShadowAlertDialog.getLatestAlertDialog();
        d.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(d.isShowing());
        assertNull(shadowOf(a).getNextStartedActivity());
        lm.setLocationEnabled(true);
        lm.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        bridge.requireLocation();
        // Once location and the network provider are on, no new dialog is created.
        assertSame(d, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void inlineAdIsSizedCentredAndReported() {
        ViewGroup frame = (ViewGroup) a.root.getChildAt(4);
        ViewGroup box = (ViewGroup) frame.getChildAt(0);
        View image = box.getChildAt(0);
        assertEquals(160, image.getWidth());
        // The image is centred: left = (box width - 160) / 2, using integer division.
        assertEquals((box.getWidth() - 160) / 2, image.getLeft());
        // A successful placement is reported to the page through onNativeResult.
        assertEquals("window.onNativeResult({\"status\":\"success\"})", shadowOf(web).getLastEvaluatedJavascript());
        InlineAd.Settings s = new InlineAd.Settings();
        s.dimensions = new InlineAd.Dimensions();
        s.dimensions.type = "FULL_SCREEN";
        ImageView tall = new ImageView(a);
        ShapeDrawable d = new ShapeDrawable();
        d.setIntrinsicWidth(10);
        d.setIntrinsicHeight(20);
        tall.setImageDrawable(d);
        InlineAd ad = new InlineAd(s, box, frame);
        new ConfigHolder(ad, tall, box, 4).updateLayout();
        // A FULL_SCREEN ad with a 10 by 20 drawable takes the full percentage height and keeps the
        // 1:2 ratio, so its width is half the height.
        assertEquals(InlineAd.percentOfHeight(100), ad.adHeight);
        assertEquals(InlineAd.percentOfHeight(100) / 2, ad.adWidth);
        a.showInlineAd("missing.png", s);
        ShadowLooper.idleMainLooper();
        ViewGroup failed = (ViewGroup) a.root.getChildAt(5);
        assertEquals(View.GONE, failed.getVisibility());
        assertEquals(0, ((ViewGroup) failed.getChildAt(0)).getChildCount());
        // An image that cannot load leaves a hidden, empty sixth child, and the error naming the
        // file is sent to the page.
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("\"status\":\"error\",\"message\":\"Cannot load image missing.png\""));
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void dpToPxUsesDensity() {
        // At xxhdpi the density is 3, so 16 dp becomes 48 px.
        assertEquals(48, ConfigHolder.dpToPx(16, a, new ConfigHolder(0)));
    }
}
