// Stand-in for CameraX's ImageProxy: a frame with its info and tag bundle.
package core;

import java.util.HashMap;
import java.util.Map;

public interface CameraImage {
    void close();

    Info imageInfo();

    class Info {
        private final Tags tags = new Tags();

        public Tags tags() {
            return tags;
        }
    }

    class Tags {
        public final Map<String, Object> tagMap = new HashMap<>();
    }
}
