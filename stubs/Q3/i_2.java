// Stand-in for Play services' sign-in helper: holds the sign-in log record.
package Q3;

public final class i_2 {
    public static final A9.k a = new A9.k("GoogleSignInCommon", 0);

    private i_2() {
    }
}
