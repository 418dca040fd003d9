package webutil;

import android.webkit.URLUtil;

public final class UrlFilter {
    /** True for a well-formed URL. */
    public static boolean isValid(String url) {
        return URLUtil.isValidUrl(url);
    }
}
