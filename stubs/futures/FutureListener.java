// Stand-in for Guava's FutureCallback as CameraX uses it.
package futures;

public interface FutureListener {
    void onSuccess(Object result);

    void onFailure(Throwable t);
}
