// Stand-in for CameraX's Logger.
package camlog;

import android.util.Log;

public final class CameraLog {
    /**
     * Always logs, unlike CameraX's Logger, which checks the debug level first.
     */
    public static void debug(String tag, String message, Throwable error) {
        Log.d(tag, message, error);
    }
}
