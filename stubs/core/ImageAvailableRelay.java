// Stand-in for CameraX's relay from ImageReader's listener to an ImageReaderProxy listener.
package core;

import android.media.ImageReader;
import capture.ImageListener;
import capture.ImageReaderSource;
import java.util.concurrent.Executor;

public class ImageAvailableRelay implements ImageReader.OnImageAvailableListener {
    private final ImageReaderSource source;
    private final Executor executor;
    private final ImageListener listener;

    public ImageAvailableRelay(ImageReaderSource source, Executor executor, ImageListener listener) {
        this.source = source;
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onImageAvailable(ImageReader reader) {
        executor.execute(() -> listener.onImageAvailable(source));
    }
}
