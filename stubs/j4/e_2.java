// Stand-in for Play services' on-device app set ID fetcher: one random ID per app, kept in its preferences.
package j4;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.UUID;

public class e_2 {
    private final SharedPreferences prefs;

    public e_2(Context context) {
        prefs = context.getSharedPreferences("appset", Context.MODE_PRIVATE);
    }

    /** A finished task with the app set ID. */
    public synchronized Object b() {
        String id = prefs.getString("id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("id", id).apply();
        }
        return s4.e2_2.f(id);
    }
}
