// Stand-in for an async image painter: turns drawables into painters and keeps the current state.
package asyncimage;

import android.graphics.drawable.Drawable;
import painting.Painter;

public final class AsyncImage {
    public DrawableState state;

    public Painter toPainter(Drawable drawable) {
        return new DrawablePainter(drawable);
    }

    public void updateState(DrawableState state) {
        this.state = state;
    }

    public static final class DrawablePainter extends Painter {
        public final Drawable drawable;

        DrawablePainter(Drawable drawable) {
            this.drawable = drawable.mutate();
        }
    }
}
