// Stand-in for PreviewView.ImplementationMode: PERFORMANCE uses a SurfaceView, COMPATIBLE a TextureView.
package previewimpl;

public enum PreviewMode {
    PERFORMANCE,
    COMPATIBLE
}
