// Stand-in for AppCompatDrawableManager: one shared manager whose resource manager caches drawables by id (no tint table here).
package widgetsupport;

import android.content.Context;
import android.graphics.drawable.Drawable;
import java.util.HashMap;

public final class DrawableManager {
    private static final DrawableManager INSTANCE = new DrawableManager();

    public final ResourceManager resourceManager = new ResourceManager();

    public static DrawableManager get() {
        return INSTANCE;
    }

    /** Stand-in for ResourceManagerInternal: a drawable's constant state is kept and later ones are made from it. */
    public static final class ResourceManager {
        private final HashMap<Integer, Drawable.ConstantState> cache = new HashMap<>();

        public Drawable getDrawable(Context context, int resId, boolean failIfNotKnown) {
            Drawable.ConstantState state = cache.get(resId);
            if (state != null) return state.newDrawable(context.getResources());
            Drawable drawable = context.getDrawable(resId);
            if (drawable != null && drawable.getConstantState() != null) cache.put(resId, drawable.getConstantState());
            return drawable;
        }
    }
}
