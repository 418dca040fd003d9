// Stand-in for CameraX's ImageReaderProxy.OnImageAvailableListener.
package capture;

public interface ImageListener {
    void onImageAvailable(ImageReaderSource reader);
}
