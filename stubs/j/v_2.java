// Stand-in for AppCompat's delegate: content view m0, sub-decor s0, status guard u0, context b0, scratch rects, z0 (keep the top inset).
package j;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public class v_2 {
    public View m0;
    public Rect U0;
    public Rect V0;
    public ViewGroup s0;
    public Context b0;
    public View u0;
    public boolean z0;
}
