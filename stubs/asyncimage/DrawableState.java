// Stand-in for the async image's loaded state: the painter to draw, null when there is none.
package asyncimage;

import painting.Painter;

public final class DrawableState {
    public final Painter painter;

    public DrawableState(Painter painter) {
        this.painter = painter;
    }
}
