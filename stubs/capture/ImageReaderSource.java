// Stand-in for CameraX's ImageReaderProxy: an image reader seen through the camera library.
package capture;

import android.view.Surface;
import core.CameraImage;
import java.util.concurrent.Executor;

public interface ImageReaderSource {
    int getMaxImages();

    Surface getSurface();

    int getHeight();

    int getWidth();

    void close();

    CameraImage acquireNext();

    CameraImage acquireLatest();

    void setOnImageAvailable(ImageListener listener, Executor executor);

    void clearOnImageAvailable();
}
