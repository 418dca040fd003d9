// Stand-in for Compose's AndroidComposeView as a position calculator: screen offsets to view-local ones.
package owner;

import android.content.Context;
import android.view.View;
import pointer.PositionCalculator;

public class OwnerView extends View implements PositionCalculator {
    public OwnerView(Context context) {
        super(context);
    }

    /** Offsets are packed like Compose's Offset: x float bits high, y float bits low. */
    public long screenToLocal(long position) {
        int[] at = new int[2];
        getLocationOnScreen(at);
        float x = Float.intBitsToFloat((int) (position >>> 32)) - at[0];
        float y = Float.intBitsToFloat((int) position) - at[1];
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
