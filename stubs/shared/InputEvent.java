// Stand-in for Compose's PointerInputEvent: the raw pointers of one input event.
package shared;

import java.util.List;
import pointer.RawPointer;

public class InputEvent {
    public final List<RawPointer> pointers;

    public InputEvent(List<RawPointer> pointers) {
        this.pointers = pointers;
    }
}
