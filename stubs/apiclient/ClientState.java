// Stand-in for Play services' GoogleApiClient connection state.
package apiclient;

import android.os.Bundle;
import api.ApiInfo;
import com.google.android.gms.common.ConnectionResult;

public interface ClientState {
    void begin();

    void connect();

    boolean disconnect();

    ApiCall execute(ApiCall call);

    void onConnected(Bundle bundle);

    void onConnectionFailed(ConnectionResult result, ApiInfo api, boolean optional);

    void onConnectionSuspended(int cause);
}
