// Stand-in for a merged CameraX lambda: re-runs a surface request (10) or relays an image listener (5).
package dispatch;

import camera.ImageReaderWrapper;
import camera.SurfaceRequest;
import imaging.ImageAvailableListener;
import signin.TypedHolder;

public class DispatchRunnable implements Runnable {
    private final TypedHolder holder;
    private final int code;
    private final Object arg;

    public DispatchRunnable(TypedHolder holder, int code, Object arg) {
        this.holder = holder;
        this.code = code;
        this.arg = arg;
    }

    @Override
    public void run() {
        if (code == 10) {
            holder.onSurfaceRequested((SurfaceRequest) arg);
        } else {
            ((ImageAvailableListener) arg).onImageAvailable((ImageReaderWrapper) holder.value);
        }
    }
}
