// Stand-in for CameraX's ImageReaderProxy.
package imaging;

public interface ImageSource {
}
