package com.orufy.connect;

import android.app.Activity;
import android.webkit.WebView;

/** The activity that owns the app's one web view. */
public class ConnectSDKActivity extends Activity {
    public static WebView webView;
}
