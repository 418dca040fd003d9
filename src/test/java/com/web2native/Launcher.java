/*
 * Boots MainActivity under Robolectric through create, start, resume and visible. No web engine
 * runs, so it fires the WebView client's onPageFinished itself with the last loaded URL. It then
 * drains the main looper, walks the decor view tree depth first printing one line per view, and
 * prints the URL last.
 */
package com.web2native;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Starts MainActivity and prints what its screen shows (not part of the test suite). */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void launch() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).create().start().resume().visible().get();
        String url = shadowOf(MainActivity.webView).getLastLoadedUrl();
        // No web engine runs here: report the page as finished, as the engine would.
        shadowOf(MainActivity.webView).getWebViewClient().onPageFinished(MainActivity.webView, url);
        // Runs whatever onPageFinished posted to the main looper, so the printed tree shows the
        // screen after the page finished.
        ShadowLooper.idleMainLooper();
        print(a.getWindow().getDecorView(), "");
        System.out.println("Web view loaded: " + url);
    }

    /**
     * Prints class, id, visibility, measured size and any TextView text, then recurses into
     * ViewGroup children with two more spaces of indent per level.
     */
    static void print(View v, String indent) {
        // Any visibility other than VISIBLE or GONE prints as invisible.
        String vis = v.getVisibility() == View.VISIBLE ? "visible" : v.getVisibility() == View.GONE ? "gone" : "invisible";
        String id = v.getId() == View.NO_ID ? "" : " id=" + v.getId();
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + " " + vis + " " + v.getMeasuredWidth() + "x" + v.getMeasuredHeight() + text);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i), indent + "  ");
        }
    }
}
