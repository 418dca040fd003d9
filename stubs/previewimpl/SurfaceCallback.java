// Stand-in for PreviewView's surface callbacks: the transformation listener and the surface-release action.
package previewimpl;

import androidx.camera.view.PreviewView;
import camera.SurfaceRequest;
import camera.TransformationInfo;
import camerainternal.CameraHandle;
import imaging.ObserverEntry;
import java.util.HashMap;
import signin.TypedHolder;
import ui.SharedState;

public class SurfaceCallback {
    private final TypedHolder holder;
    private final CameraHandle camera;
    private final SharedState state;

    /** Transformation listener; the request and role are not needed here. */
    public SurfaceCallback(TypedHolder holder, CameraHandle camera, SurfaceRequest request, int role) {
        this(holder, null, camera);
    }

    /** Surface-release action for the given stream state. */
    public SurfaceCallback(TypedHolder holder, SharedState state, CameraHandle camera) {
        this.holder = holder;
        this.state = state;
        this.camera = camera;
    }

    /** Keeps the latest info as the preview's transform. */
    public void onTransformationInfoUpdate(TransformationInfo info) {
        ((PreviewView) holder.value).T.set(info);
    }

    /** Clears the active stream state if it is still this one and stops its observer. */
    public void onSurfaceNotInUse() {
        ((PreviewView) holder.value).V.compareAndSet(state, null);
        HashMap observers = camera.state.observers;
        synchronized (observers) {
            ObserverEntry entry = (ObserverEntry) observers.remove(state);
            if (entry != null) {
                entry.active.set(false);
            }
        }
    }
}
