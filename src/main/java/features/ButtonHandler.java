package features;

/** Handed along with the floating image button; nothing is asked of it yet. */
public interface ButtonHandler {
}
