package webutil;

import android.webkit.URLUtil;

public final class ButtonRules {
    /** A link that is not an http(s) page does not change the page, so the floating button stays as it is. */
    public static boolean isExcluded(String url) {
        return !URLUtil.isNetworkUrl(url);
    }
}
