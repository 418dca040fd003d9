// Stand-in for the ads SDK's event reporting: logs the event and its parameters.
package support;

import android.util.Log;
import android.util.Pair;

public final class Reporting {
    private Reporting() {
    }

    /** reporter and config say where the event would be sent; here it goes to the log. */
    public static void log(Object reporter, Object config, String event, Pair<String, String>... params) {
        StringBuilder line = new StringBuilder(event);
        for (Pair<String, String> param : params) {
            line.append(' ').append(param.first).append('=').append(param.second);
        }
        Log.i("AdsReporting", line.toString());
    }
}
