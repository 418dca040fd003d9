// Stand-in for the ads SDK's load error: the error a load reports for a malformed ad unit id.
package u3;

import com.google.android.gms.internal.ads.Dp;

public class i_2 extends Dp {
    public i_2(String message) {
        super(message);
    }

    /** The load error for an ad unit id that isn't `ca-app-pub-<digits>/<digits>`, else null. */
    public static i_2 a(String adUnitId) {
        return adUnitId != null && adUnitId.matches("ca-app-pub-\\d+/\\d+")
                ? null : new i_2("Invalid ad unit ID: " + adUnitId);
    }
}
