// Stand-in for AppCompatResources' colour loading: resolves the colour state list through the context's resources.
package colorcompat;

import android.content.Context;
import android.content.res.ColorStateList;

public final class ColorLoader {
    public static ColorStateList getColorStateList(Context context, int resId) {
        return context.getColorStateList(resId);
    }
}
