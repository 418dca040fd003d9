// Stand-in for Play services' app set ID client: T is the on-device fallback fetcher.
package a3;

import android.content.Context;

public class c_2 {
    public final Object T;

    public c_2(Context context) {
        this.T = new j4.e_2(context);
    }
}
