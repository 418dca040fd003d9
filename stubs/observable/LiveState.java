// Stand-in for CameraX's observable camera state: its observers (also the lock) and current state.
package observable;

import java.util.HashMap;

public class LiveState {
    /** Stream-state observer to its ObserverEntry. */
    public final HashMap observers = new HashMap();
    /** Current state, null until the camera sets one. */
    public volatile Object state;
}
