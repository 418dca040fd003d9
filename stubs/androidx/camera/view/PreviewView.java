// Stand-in for CameraX's PreviewView: a FrameLayout that holds the preview implementation's view.
package androidx.camera.view;

import android.content.Context;
import android.widget.FrameLayout;
import camera.TransformationInfo;
import java.util.concurrent.atomic.AtomicReference;
import observable.LiveState;
import previewimpl.PreviewImpl;
import previewimpl.PreviewMode;

public class PreviewView extends FrameLayout {
    public PreviewMode R = PreviewMode.PERFORMANCE;
    public PreviewImpl S;
    /** The preview transform: the latest transformation info. */
    public final AtomicReference<TransformationInfo> T = new AtomicReference<>();
    /** The preview stream state. */
    public final LiveState U = new LiveState();
    /** The active stream-state observer. */
    public final AtomicReference<Object> V = new AtomicReference<>();

    public PreviewView(Context context) {
        super(context);
    }
}
