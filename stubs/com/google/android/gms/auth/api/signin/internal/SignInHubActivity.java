// Stand-in for Play services' sign-in screen: no sign-in service here, so it finishes at once with a failure status and no account.
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import com.google.android.gms.common.api.Status;

public class SignInHubActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = new Intent();
        result.putExtra("googleSignInStatus", new Status(12500, "Sign-in not possible here"));
        setResult(RESULT_CANCELED, result);
        finish();
    }
}
