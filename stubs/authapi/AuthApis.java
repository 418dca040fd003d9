// Stand-in for Play services' sign-in API key.
package authapi;

public final class AuthApis {
    public static final Object SIGN_IN = new Object();

    private AuthApis() {
    }
}
