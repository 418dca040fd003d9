// Stand-in for androidx.core's ContentInfoCompat implementation interface.
package viewcompat;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoImpl {
    ContentInfo getWrapped();

    ClipData getClip();

    int getSource();

    int getFlags();
}
