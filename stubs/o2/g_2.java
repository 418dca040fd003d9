// Stand-in for WorkManager's Data: its log tag.
package o2;

public final class g_2 {
    public static final String b = "WM-Data";

    private g_2() {
    }
}
