// Stand-in for Play services' composite-client part callbacks.
package apiclient;

import android.os.Bundle;
import com.google.android.gms.common.ConnectionResult;

public interface ConnectionHooks {
    void onReady(Bundle bundle);

    void onFailed(ConnectionResult result);

    void onSuspended(int cause, boolean lost);
}
