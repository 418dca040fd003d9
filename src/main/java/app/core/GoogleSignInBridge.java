package app.core;

/** The app's sign-in bridge: its callback (a Function1) gets each sign-in result as JSON. One is shared by the app. */
public class GoogleSignInBridge {
    public static GoogleSignInBridge instance;
    public Object callback;
}
