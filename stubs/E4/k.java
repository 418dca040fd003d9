// Stand-in for Play services' TaskExecutors: the main-thread executor.
package E4;

public final class k {
    public static final F.g_2 a = new F.g_2();

    private k() {
    }
}
