// Stand-in for androidx.core's Preconditions: state and null checks.
package core;

public final class Checks {
    public static void checkState(boolean ok, String message) {
        if (!ok) throw new IllegalStateException(message);
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) throw new NullPointerException(message);
        return value;
    }
}
