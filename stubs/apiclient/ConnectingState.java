// Stand-in for Play services' connecting state of a GoogleApiClient.
package apiclient;

import android.os.Bundle;
import api.ApiInfo;
import com.google.android.gms.common.ConnectionResult;
import java.util.concurrent.locks.Lock;

public class ConnectingState implements ClientState {
    public boolean begun;

    public ConnectingState(ClientImpl impl, Object settings, Object optionalApis, Object availability,
            Object builder, Lock lock, Object context) {
    }

    /** Starts connecting; the stand-in only records that it began. */
    @Override
    public void begin() {
        begun = true;
    }

    @Override
    public void connect() {
    }

    @Override
    public boolean disconnect() {
        return true;
    }

    @Override
    public ApiCall execute(ApiCall call) {
        return call;
    }

    /**
     * Does nothing with the connection, unlike the real connecting state, which moves the client
     * on toward connected.
     */
    @Override
    public void onConnected(Bundle bundle) {
    }

    @Override
    public void onConnectionFailed(ConnectionResult result, ApiInfo api, boolean optional) {
    }

    @Override
    public void onConnectionSuspended(int cause) {
    }
}
