// Stand-in for androidx ConstraintLayout: places each child between the edges its sides are tied to, by bias.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class ConstraintLayout extends ViewGroup {
    private int pass;

    public ConstraintLayout(Context context) {
        super(context);
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public static final int PARENT_ID = 0;
        public static final int UNSET = -1;
        /** Per side (ConstraintSet TOP 3, BOTTOM 4, START 6, END 7): the view tied to, and its side. */
        public final int[] target = {UNSET, UNSET, UNSET, UNSET, UNSET, UNSET, UNSET, UNSET};
        public final int[] targetSide = new int[8];
        public float horizontalBias = 0.5f;
        public float verticalBias = 0.5f;
        int x, y, w, h, pass;

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(-2, -2);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p.width, p.height);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int maxW = 0, maxH = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            measureChildWithMargins(c, widthSpec, 0, heightSpec, 0);
            maxW = Math.max(maxW, c.getMeasuredWidth());
            maxH = Math.max(maxH, c.getMeasuredHeight());
        }
        // Without an EXACTLY spec, the size is the largest child plus padding, whatever the
        // constraints say; the real layout sizes itself from the solved constraints.
        int width = MeasureSpec.getMode(widthSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(widthSpec)
                : resolveSize(maxW + getPaddingLeft() + getPaddingRight(), widthSpec);
        int height = MeasureSpec.getMode(heightSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(heightSpec)
                : resolveSize(maxH + getPaddingTop() + getPaddingBottom(), heightSpec);
        setMeasuredDimension(width, height);
        pass++;
        for (int i = 0; i < getChildCount(); i++) resolve(getChildAt(i));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            LayoutParams p = (LayoutParams) c.getLayoutParams();
            c.layout(p.x, p.y, p.x + p.w, p.y + p.h);
        }
    }

    /** Works out the child's frame from its constraints, sizing MATCH_CONSTRAINT (0) to the span. */
    private void resolve(View c) {
        LayoutParams p = (LayoutParams) c.getLayoutParams();
        // A GONE view is never resolved, so a view tied to it uses that view's last or zeroed
        // frame; the real layout collapses a gone target to a point and applies gone margins.
        if (p.pass == pass || c.getVisibility() == GONE) return;
        p.pass = pass;
        // START and END are always read as left and right here, while the real layout mirrors them
        // in right-to-left layouts.
        int[] h = place(edge(p, 6), edge(p, 7), p.leftMargin, p.rightMargin, p.width, c.getMeasuredWidth(),
                getPaddingLeft(), getMeasuredWidth() - getPaddingRight(), p.horizontalBias);
        int[] v = place(edge(p, 3), edge(p, 4), p.topMargin, p.bottomMargin, p.height, c.getMeasuredHeight(),
                getPaddingTop(), getMeasuredHeight() - getPaddingBottom(), p.verticalBias);
        p.x = h[0];
        p.w = h[1];
        p.y = v[0];
        p.h = v[1];
        c.measure(MeasureSpec.makeMeasureSpec(p.w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(p.h, MeasureSpec.EXACTLY));
    }

    private static int[] place(Integer a, Integer b, int m1, int m2, int want, int measured, int lo, int hi, float bias) {
        if (want == LayoutParams.MATCH_PARENT) return new int[] {lo + m1, hi - lo - m1 - m2};
        if (want == 0 && a != null && b != null) return new int[] {a + m1, Math.max(0, b - a - m1 - m2)};
        if (a != null && b != null) return new int[] {a + m1 + Math.round((b - a - m1 - m2 - measured) * bias), measured};
        if (a != null) return new int[] {a + m1, measured};
        if (b != null) return new int[] {b - m2 - measured, measured};
        return new int[] {lo + m1, measured};
    }

    /** The position of the edge that the given side is tied to, or null when it is not tied. */
    private Integer edge(LayoutParams p, int side) {
        int id = p.target[side], to = p.targetSide[side];
        if (id == LayoutParams.UNSET) return null;
        if (id == LayoutParams.PARENT_ID || id == getId()) {
            return to == 6 ? getPaddingLeft() : to == 7 ? getMeasuredWidth() - getPaddingRight()
                    : to == 3 ? getPaddingTop() : getMeasuredHeight() - getPaddingBottom();
        }
        for (int i = 0; i < getChildCount(); i++) {
            View s = getChildAt(i);
            if (s.getId() != id) continue;
            resolve(s);
            LayoutParams q = (LayoutParams) s.getLayoutParams();
            return to == 6 ? q.x : to == 7 ? q.x + q.w : to == 3 ? q.y : q.y + q.h;
        }
        return null;
    }
}
