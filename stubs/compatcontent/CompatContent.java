// Stand-in for InputContentInfoCompat's base implementation: holds the content URI, description and link.
package compatcontent;

import android.content.ClipDescription;
import android.net.Uri;

public final class CompatContent {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;

    /** defaults is Kotlin's default-argument mask; the three values are kept as given. */
    public CompatContent(Uri contentUri, ClipDescription description, Uri linkUri, int defaults) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }
}
