// Stand-in for CameraX's SurfaceRequest: the camera asks for a surface; the test plays the camera.
package camera;

import android.view.Surface;
import camerainternal.CameraHandle;
import java.util.concurrent.Executor;
import previewimpl.SurfaceCallback;

public class SurfaceRequest {
    public final CameraHandle camera;
    public final boolean forceTexture;
    public SurfaceCallback transformationListener;
    public Executor listenerExecutor;
    public TransformationInfo transformationInfo;
    /** The surface given by the preview, null until then. */
    public Surface surface;
    private Runnable onReleased;

    public SurfaceRequest(CameraHandle camera, boolean forceTexture) {
        this.camera = camera;
        this.forceTexture = forceTexture;
    }

    public void provideSurface(Surface surface, Runnable onReleased) {
        this.surface = surface;
        this.onReleased = onReleased;
    }

    /** The camera is done with the surface: the preview is told once. */
    public void release() {
        Runnable action = onReleased;
        onReleased = null;
        if (action != null) {
            action.run();
        }
    }
}
