/*
 * Builds the intent that opens the sign-in hub activity, and performs sign-out. getSignInIntent
 * wraps the caller's package name and the options in a SignInConfiguration and places it in the
 * intent extras. signOut first wipes the shared sign-in store through the TypedHolder singleton,
 * then goes through the client list, and finally notifies any live ApiManager while holding
 * ApiManager.LOCK.
 */
package signin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import apiimpl.ApiManager;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.GoogleApiClient;

import logging.TagLogger;

public abstract class SignInHelper {

    public static final TagLogger LOGGER = new TagLogger("GoogleSignInCommon", new String[0]);

    /**
     * The configuration sits in a Bundle that is itself stored under the "config" extra. A reader
     * must fetch the bundle extra first and then the parcelable, and both keys are "config".
     */
    public static Intent getSignInIntent(Context context, GoogleSignInOptions googleSignInOptions) {
        LOGGER.debug("getSignInIntent()", new Object[0]);
        SignInConfiguration signInConfiguration = new SignInConfiguration(context.getPackageName(), googleSignInOptions);
        Intent intent = new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
        intent.setPackage(context.getPackageName());
        intent.setClass(context, SignInHubActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("config", signInConfiguration);
        intent.putExtra("config", bundle);
        return intent;
    }

    public static void signOut(Context context) {
        TypedHolder.getInstance(context).clearStore();
        for (GoogleApiClient client : GoogleApiClient.b()) {
            client.g();
        }
        // Tell a running manager to drop its state ahead of anything queued.
        synchronized (ApiManager.LOCK) {
            ApiManager manager = ApiManager.instance;
            if (manager != null) {
                // The counter is raised before the message is posted, so the new count is already
                // in place when message 10 reaches the handler.
                manager.pendingCount.incrementAndGet();
                Handler handler = manager.handler;
                handler.sendMessageAtFrontOfQueue(handler.obtainMessage(10));
            }
        }
    }
}
