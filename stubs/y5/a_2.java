// Stand-in for ML Kit's InputImage: a media Image or a Bitmap with its width (c) and height (d).
package y5;

import android.graphics.Bitmap;
import android.media.Image;

public class a_2 {
    public final Bitmap a;
    public final Image b;
    public final int c;
    public final int d;

    /** The rotation is not needed: the decoder finds codes in any orientation. */
    public a_2(Image image, int width, int height, int rotationDegrees) {
        this.a = null;
        this.b = image;
        this.c = width;
        this.d = height;
    }

    public a_2(Bitmap bitmap) {
        this.a = bitmap;
        this.b = null;
        this.c = bitmap.getWidth();
        this.d = bitmap.getHeight();
    }
}
