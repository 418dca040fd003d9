// Stand-in for Play services' sign-in options (the code sets none of them).
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {
}
