// Stand-in for CameraX's processing image reader: gathers one bundle of images at a time for its listener.
package camera;

import imaging.ImageAvailableListener;
import imaging.ImageSource;
import java.util.HashMap;
import java.util.concurrent.Executor;

public class ImageReaderWrapper implements ImageSource {
    public final Object lock = new Object();
    public ImageAvailableListener listener;
    public Executor listenerExecutor;
    /** Images of the bundle being gathered, by capture id. */
    public final HashMap<Integer, Object> tracker = new HashMap<>();
    /** Number of the bundle being gathered. */
    public int bundle;

    /** Starts gathering the next bundle. */
    public void release() {
        bundle++;
    }
}
