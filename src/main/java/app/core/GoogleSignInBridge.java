package app.core;

/** The app's sign-in bridge: its callback (an R7.k) gets each sign-in result as JSON. One is shared by the app. */
public class GoogleSignInBridge {
    public static GoogleSignInBridge instance;
    public Object callback;

    /** The shared bridge; made on first use with LoginCallbacks.DEFAULT, which hands results to the page. */
    public static synchronized GoogleSignInBridge get() {
        if (instance == null) {
            GoogleSignInBridge bridge = new GoogleSignInBridge();
            bridge.callback = LoginCallbacks.DEFAULT;
            instance = bridge;
        }
        return instance;
    }
}
