// Stand-in for CameraX's ListFuture: the completer that settles it.
package futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class ListFuture {
    public CallbackToFutureAdapter.Completer<Object> completer;
}
