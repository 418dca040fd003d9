// Stand-in for androidx.core's ContentInfoCompat: wraps the platform-backed content.
package viewcompat;

import contentinfo.PlatformContent;

public final class ContentPayload {
    public final PlatformContent content;

    public ContentPayload(PlatformContent content) {
        this.content = content;
    }
}
