// Stand-in for Play services' CancellationToken: set once cancellation is asked for.
package a3;

public class b_2 {
    public volatile boolean canceled;
}
