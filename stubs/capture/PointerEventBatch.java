// Stand-in for Compose's InternalPointerEvent: the changes made from one input event.
package capture;

import java.util.Map;
import pointer.PointerChange;
import pointer.PointerKey;
import shared.InputEvent;

public class PointerEventBatch {
    public Map<PointerKey, PointerChange> changes;
    public InputEvent event;
}
