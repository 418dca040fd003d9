// Stand-in for androidx.core's ContentInfoCompat API 31 implementation: holds the platform ContentInfo.
package contentinfo;

import android.view.ContentInfo;

public final class PlatformContent {
    public final ContentInfo info;

    public PlatformContent(ContentInfo info) {
        this.info = info;
    }
}
