package app.webview;

/** Handed along with the location prompt; nothing is asked of it yet. */
public interface GpsCallback {
}
