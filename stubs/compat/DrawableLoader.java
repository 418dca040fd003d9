// Stand-in for AppCompatResources' drawable loading: resolves the drawable through the context's resources.
package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class DrawableLoader {
    public static Drawable load(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
