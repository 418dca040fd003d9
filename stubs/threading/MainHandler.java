// Stand-in for CameraX's MainThreadAsyncHandler: a Handler on the main looper.
package threading;

import android.os.Handler;
import android.os.Looper;

public final class MainHandler {
    private MainHandler() {
    }

    public static Handler get() {
        return new Handler(Looper.getMainLooper());
    }
}
