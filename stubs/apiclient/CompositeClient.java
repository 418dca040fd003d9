// Stand-in for Play services' composite GoogleApiClient: reports its part's result and suspensions.
package apiclient;

import com.google.android.gms.common.ConnectionResult;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class CompositeClient {
    public final Lock lock = new ReentrantLock();
    public boolean suspendedOnce;
    public ConnectionResult connectionResult;
    public final Callbacks callbacks;

    public CompositeClient(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    /** Forwards a suspension to the owner and drops the recorded result. */
    public static void dispatchSuspended(CompositeClient client, int cause, boolean lost) {
        client.connectionResult = null;
        client.callbacks.onSuspended(cause, lost);
    }

    /** Hands the recorded result on once the part has reported. */
    public static void completeIfReady(CompositeClient client) {
        ConnectionResult result = client.connectionResult;
        if (result != null) {
            client.callbacks.onComplete(result);
        }
    }

    public interface Callbacks {
        /** The other part's suspension callback. */
        void onConnectionSuspended(int cause);

        /** The whole client's suspension, with whether the connection was lost. */
        void onSuspended(int cause, boolean lost);

        void onComplete(ConnectionResult result);
    }
}
