// Stand-in for ML Kit's merged callable class; kind 14: detect barcodes in an InputImage with the detector's delegate.
package C3;

import java.util.concurrent.Callable;

public class y_2 implements Callable<Object> {
    private final z5.b_2 detector;
    private final y5.a_2 image;

    public y_2(z5.b_2 detector, int kind, y5.a_2 image) {
        this.detector = detector;
        this.image = image;
    }

    @Override
    public Object call() {
        return detector.S.b(image);
    }
}
