// Stand-in for the Kotlin stdlib's null-safe equality helper.
package j9;

public final class n_2 {
    private n_2() {
    }

    public static boolean j(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
