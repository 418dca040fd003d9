// Stand-in for PreviewView's implementation: puts its view in the PreviewView and gives its surface.
package previewimpl;

import android.view.Surface;
import android.view.View;
import androidx.camera.view.PreviewView;
import camera.SurfaceRequest;

public abstract class PreviewImpl {
    final PreviewView parent;

    PreviewImpl(PreviewView parent) {
        this.parent = parent;
    }

    /** Shows the view and gives the request its surface; the callback hears when the camera releases it. */
    public abstract void requestSurface(SurfaceRequest request, SurfaceCallback onReleased);

    void show(View view, SurfaceRequest request, Surface surface, Runnable onReleased) {
        parent.removeAllViews();
        parent.addView(view);
        request.provideSurface(surface, onReleased);
    }
}
