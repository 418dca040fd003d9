// Stand-in for androidx.activity's ActivityResultCallback.
package result;

public interface OutcomeCallback {
    void onResult(Object result);
}
