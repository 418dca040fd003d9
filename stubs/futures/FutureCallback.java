// Stand-in for Guava's FutureCallback: told the future's result or its failure.
package futures;

public interface FutureCallback {
    void onSuccess(Object result);

    void onError(Throwable throwable);
}
