// Stand-in for ResourcesCompat's font loading: reads the font resource through the context's resources and applies the style.
package fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import widgetsupport.FontLoadCallback;

public final class FontLoader {
    /** The callback and the two request flags pick nothing here: the font is loaded at once. */
    public static Typeface loadFont(Context context, int id, TypedValue value, int style, FontLoadCallback callback,
            boolean fromLayoutInflater, boolean cachedOnly) {
        context.getResources().getValue(id, value, true);
        return Typeface.create(context.getResources().getFont(id), style);
    }
}
