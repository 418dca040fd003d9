// Stand-in for CameraX's ImageProxy: a camera frame (a media Image the caller hands in) and its rotation.
package C;

import android.graphics.Bitmap;
import android.media.Image;
import java.nio.ByteBuffer;
import java.util.Arrays;

public class k0_2 implements AutoCloseable {
    private final Image image;
    public final Info T;

    public k0_2(Image image, int rotationDegrees) {
        this.image = image;
        this.T = new Info(rotationDegrees);
    }

    /** The media image, or null. */
    public Image A() {
        return image;
    }

    @Override
    public void close() {
        if (image != null) {
            image.close();
        }
    }

    /** The frame's image info. */
    public static class Info {
        private final int rotationDegrees;

        Info(int rotationDegrees) {
            this.rotationDegrees = rotationDegrees;
        }

        public int b() {
            return rotationDegrees;
        }
    }

    /** A frame as the camera delivers it: a media Image over the planes handed in. */
    public static class Frame extends Image {
        public boolean closed;
        private final int format;
        private final int width;
        private final int height;
        private final Plane[] planes;

        /** Row stride: the width for the first plane, half of it for the others (YUV 4:2:0 chroma). */
        public Frame(int format, int width, int height, ByteBuffer... buffers) {
            this.format = format;
            this.width = width;
            this.height = height;
            planes = new Plane[buffers.length];
            for (int i = 0; i < buffers.length; i++) {
                ByteBuffer buffer = buffers[i];
                int rowStride = i == 0 ? width : width / 2;
                planes[i] = new Plane() {
                    @Override
                    public int getRowStride() {
                        return rowStride;
                    }

                    @Override
                    public int getPixelStride() {
                        // Pixel stride is fixed at 1 for every plane, whereas the chroma planes of
                        // a camera's YUV_420_888 image can have a pixel stride of 2.
                        return 1;
                    }

                    @Override
                    public ByteBuffer getBuffer() {
                        return buffer;
                    }
                };
            }
        }

        /** A YUV_420_888 frame of the bitmap: its luminance in the Y plane, neutral chroma. */
        public Frame(Bitmap bitmap) {
            this(35, bitmap.getWidth(), bitmap.getHeight(), luminance(bitmap), chroma(bitmap), chroma(bitmap));
        }

        private static ByteBuffer luminance(Bitmap bitmap) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            byte[] y = new byte[pixels.length];
            for (int i = 0; i < pixels.length; i++) {
                int c = pixels[i];
                y[i] = (byte) ((((c >> 16) & 255) + 2 * ((c >> 8) & 255) + (c & 255)) / 4);
            }
            return ByteBuffer.wrap(y);
        }

        private static ByteBuffer chroma(Bitmap bitmap) {
            byte[] c = new byte[(bitmap.getWidth() / 2) * (bitmap.getHeight() / 2)];
            Arrays.fill(c, (byte) 128);
            return ByteBuffer.wrap(c);
        }

        @Override
        public int getFormat() {
            return format;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public long getTimestamp() {
            // This is always 0 here, unlike a camera Image, whose timestamp is its capture time in
            // nanoseconds.
            return 0;
        }

        @Override
        public int getTransform() {
            return 0;
        }

        @Override
        public int getScalingMode() {
            return 0;
        }

        @Override
        public Plane[] getPlanes() {
            return planes;
        }

        @Override
        public void close() {
            // This only sets the flag, so the planes stay readable; a closed platform Image
            // releases its buffers and throws IllegalStateException on later access.
            closed = true;
        }
    }
}
