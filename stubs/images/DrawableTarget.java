// Stand-in for an image loader's target: told when a load starts, succeeds or fails.
package images;

import android.graphics.drawable.Drawable;

public interface DrawableTarget {
    void onStart(Drawable placeholder);

    void onReady(Drawable result);

    void onFailed(Drawable error);
}
