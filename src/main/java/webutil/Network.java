/*
 * Checks connectivity through ConnectivityManager and reports true only when an active network
 * exists and says it is connected; with no active network it reports false.
 */
package webutil;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class Network {
    /** True when the device has a connected network. */
    public static boolean isAvailable(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
