// Stand-in for CameraX's transformation-info delivery task: hands the info to the listener.
package camera;

import previewimpl.SurfaceCallback;

public class InfoRunnable implements Runnable {
    private final SurfaceCallback callback;
    private final TransformationInfo info;

    /** The int picks the merged lambda's role; this class has only the delivery role. */
    public InfoRunnable(SurfaceCallback callback, TransformationInfo info, int role) {
        this.callback = callback;
        this.info = info;
    }

    @Override
    public void run() {
        callback.onTransformationInfoUpdate(info);
    }
}
