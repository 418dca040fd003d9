// Stand-in for CameraX's Preview.SurfaceProvider: asked for a surface to show the preview on.
package camera;

public interface SurfaceProvider {
    void onSurfaceRequested(SurfaceRequest request);
}
