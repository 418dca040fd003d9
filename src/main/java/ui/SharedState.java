package ui;

import android.content.Context;
import android.widget.ImageButton;
import com.web2native.MainActivity;
import previewimpl.PreviewImpl;

/** The bottom bar's host (bar, context, selected) and also the camera preview's stream-state observer. */
public class SharedState {
    public Object navigationView;
    public Object context;
    public boolean selected;
    public Object cameraInfo;
    public Object streamState;
    public PreviewImpl impl;
    public Object state;

    public SharedState(Object navigationView, Object context) {
        this.navigationView = navigationView;
        this.context = context;
    }

    public SharedState(Object cameraInfo, Object streamState, PreviewImpl impl) {
        this.cameraInfo = cameraInfo;
        this.streamState = streamState;
        this.impl = impl;
    }

    /** Shows the floating button that the config gives for the web view's current page. */
    public void updateButton(ImageButton button) {
        MainActivity.updateButton(button, (Context) context, MainActivity.hasWebView() ? MainActivity.webView.getUrl() : null);
    }

    /** Records the latest stream state. */
    public void onStateChanged(Object state) {
        this.state = state;
    }
}
