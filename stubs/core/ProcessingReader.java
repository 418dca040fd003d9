// Stand-in for CameraX's ProcessingImageReader: collects frames of known capture ids into a bundle.
package core;

import java.util.ArrayList;
import java.util.List;

public class ProcessingReader {
    public final Object lock = new Object();
    public boolean closed;
    public final String tagKey;
    public final List<Integer> captureIds;
    public final Bundle pendingBundle = new Bundle();

    public ProcessingReader(String tagKey, List<Integer> captureIds) {
        this.tagKey = tagKey;
        this.captureIds = captureIds;
    }

    public static class Bundle {
        public final List<CameraImage> images = new ArrayList<>();

        /**
         * Appends with no capture id check, which CameraX's bundle makes.
         */
        public void addImage(CameraImage image) {
            images.add(image);
        }
    }
}
