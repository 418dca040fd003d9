// Stand-in for Compose's PointerInputChangeEventProducer.PointerInputData: a pressed pointer's last state.
package pointer;

public final class PreviousPointer {
    public final long uptime, screenPosition;
    public final boolean down;

    public PreviousPointer(long uptime, long screenPosition, boolean down) {
        this.uptime = uptime;
        this.screenPosition = screenPosition;
        this.down = down;
    }
}
