// Stand-in for the ads SDK's binder wrapper of a full-screen content callback.
package A3;

public final class s_2 {
    public final u3.r_2 a;

    public s_2(u3.r_2 callback) {
        a = callback;
    }
}
