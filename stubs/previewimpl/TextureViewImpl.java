// Stand-in for PreviewView's TextureView implementation.
package previewimpl;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;
import androidx.camera.view.PreviewView;
import camera.SurfaceRequest;
import java.util.concurrent.atomic.AtomicReference;

public class TextureViewImpl extends PreviewImpl {
    public boolean detached;
    public AtomicReference pendingCompleter;

    /** The transform is applied by the real preview; not here. */
    public TextureViewImpl(PreviewView parent, AtomicReference transform) {
        super(parent);
    }

    @Override
    public void requestSurface(SurfaceRequest request, SurfaceCallback onReleased) {
        TextureView view = new TextureView(parent.getContext());
        // This texture is made here and never sized; CameraX uses the view's own texture, sized to
        // the request.
        SurfaceTexture texture = new SurfaceTexture(0);
        view.setSurfaceTexture(texture);
        Surface surface = new Surface(texture);
        show(view, request, surface, () -> {
            surface.release();
            onReleased.onSurfaceNotInUse();
        });
    }
}
