package features;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import com.web2native.MainActivity;
import org.json.JSONException;
import org.json.JSONObject;

/** An inline image ad: its settings, where it shows, its size, and the result it reports to the page. */
public class InlineAd {
    public static class Settings {
        public Dimensions dimensions;
    }

    public static class Dimensions {
        /** SMALL, FULL_WIDTH or FULL_SCREEN. */
        public String type;
    }

    public Settings settings;
    public ViewGroup container;
    public View frame;
    public int adWidth;
    public int adHeight;
    public boolean loaded;

    public InlineAd(Settings settings, ViewGroup container, View frame) {
        this.settings = settings;
        this.container = container;
        this.frame = frame;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    /** Hands {"status": status, "message": message} to the page (no message when it is null). */
    public void notifyResult(String status, String message) {
        try {
            MainActivity.sendToPage(new JSONObject().put("status", status).putOpt("message", message));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sizes the ad so that the named axis ("width" or "height") is target, keeping the aspect ratio. */
    public void scaleDown(int width, int height, int target, String axis) {
        if (axis.equals("width")) {
            adWidth = target;
            adHeight = Math.round((float) height * target / width);
        } else {
            adHeight = target;
            adWidth = Math.round((float) width * target / height);
        }
    }

    public void scaleUp(int width, int height, int target, String axis) {
        scaleDown(width, height, target, axis);
    }

    public static int percentOfWidth(int percent) {
        return Resources.getSystem().getDisplayMetrics().widthPixels * percent / 100;
    }

    public static int percentOfHeight(int percent) {
        return Resources.getSystem().getDisplayMetrics().heightPixels * percent / 100;
    }
}
