// Stand-in for Compose's PointerInputEventData: one pointer of an input event (positions are packed offsets).
package pointer;

import java.util.List;

/**
 * Holds one pointer's id, uptime, packed positions, press state, pressure, type, history and
 * scroll delta as final fields.
 */
public class RawPointer {
    public final long id, uptime, position, screenPosition, scrollDelta;
    public final boolean down;
    public final float pressure;
    public final int type;
    public final List historical;

    public RawPointer(long id, long uptime, long position, long screenPosition, boolean down, float pressure, int type,
            List historical, long scrollDelta) {
        this.id = id;
        this.uptime = uptime;
        this.position = position;
        this.screenPosition = screenPosition;
        this.down = down;
        this.pressure = pressure;
        this.type = type;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
    }
}
