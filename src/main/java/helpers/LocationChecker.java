/*
 * Tells whether the device can give a location: it reports true when either the GPS or the network
 * provider is enabled in the activity's LocationManager.
 */
package helpers;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;

public final class LocationChecker {
    /** True when GPS or network location is switched on. */
    public static boolean isLocationEnabled(Activity activity) {
        LocationManager lm = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
