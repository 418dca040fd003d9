// Stand-in for CameraX's AndroidImageProxy: wraps a media Image, with an empty tag bundle.
package core;

import android.media.Image;

public class AndroidImage implements CameraImage {
    public final Image image;
    private final Info info = new Info();

    public AndroidImage(Image image) {
        this.image = image;
    }

    @Override
    public void close() {
        image.close();
    }

    @Override
    public Info imageInfo() {
        return info;
    }
}
