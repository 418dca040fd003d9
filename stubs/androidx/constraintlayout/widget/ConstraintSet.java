// Stand-in for androidx ConstraintSet: copies a layout's constraints, changes them, writes them back.
package androidx.constraintlayout.widget;

import android.view.View;
import java.util.Arrays;
import java.util.HashMap;

public class ConstraintSet {
    public static final int TOP = 3, BOTTOM = 4, START = 6, END = 7;
    private final HashMap<Integer, int[][]> constraints = new HashMap<>();

    public void clone(ConstraintLayout layout) {
        constraints.clear();
        for (int i = 0; i < layout.getChildCount(); i++) {
            View c = layout.getChildAt(i);
            ConstraintLayout.LayoutParams p = (ConstraintLayout.LayoutParams) c.getLayoutParams();
            // Only the connections are copied here; the real clone also keeps sizes, margins,
            // biases and other attributes, which applyTo here leaves untouched.
            constraints.put(c.getId(), new int[][] {p.target.clone(), p.targetSide.clone()});
        }
    }

    public void connect(int startId, int startSide, int endId, int endSide) {
        int[][] c = constraints.get(startId);
        if (c == null) {
            c = new int[][] {new int[8], new int[8]};
            Arrays.fill(c[0], ConstraintLayout.LayoutParams.UNSET);
            constraints.put(startId, c);
        }
        c[0][startSide] = endId;
        c[1][startSide] = endSide;
    }

    public void applyTo(ConstraintLayout layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            View c = layout.getChildAt(i);
            int[][] s = constraints.get(c.getId());
            if (s == null) continue;
            ConstraintLayout.LayoutParams p = (ConstraintLayout.LayoutParams) c.getLayoutParams();
            System.arraycopy(s[0], 0, p.target, 0, 8);
            System.arraycopy(s[1], 0, p.targetSide, 0, 8);
        }
        layout.requestLayout();
    }
}
