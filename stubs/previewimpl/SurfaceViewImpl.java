// Stand-in for PreviewView's SurfaceView implementation.
package previewimpl;

import android.view.SurfaceView;
import androidx.camera.view.PreviewView;
import camera.SurfaceRequest;
import java.util.concurrent.atomic.AtomicReference;

public class SurfaceViewImpl extends PreviewImpl {
    /** The transform is applied by the real preview; not here. */
    public SurfaceViewImpl(PreviewView parent, AtomicReference transform) {
        super(parent);
    }

    @Override
    public void requestSurface(SurfaceRequest request, SurfaceCallback onReleased) {
        SurfaceView view = new SurfaceView(parent.getContext());
        show(view, request, view.getHolder().getSurface(), onReleased::onSurfaceNotInUse);
    }
}
