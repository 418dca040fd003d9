package support;

import android.app.Activity;
import android.webkit.URLUtil;

public final class UrlAccess {
    /** The app's web view opens http(s) pages only. */
    public static boolean isAllowed(Activity activity, String url) {
        return URLUtil.isNetworkUrl(url);
    }
}
