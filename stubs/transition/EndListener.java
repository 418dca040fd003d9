// Stand-in for an end-of-animation callback.
package transition;

public interface EndListener {
    void onEnd();
}
