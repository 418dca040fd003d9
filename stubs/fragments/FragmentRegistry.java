// Stand-in for androidx.fragment's FragmentManager as an IntentSender result target: launched requests and active fragments.
package fragments;

import android.content.Intent;
import java.util.ArrayDeque;
import java.util.HashMap;

public class FragmentRegistry {
    /** Stand-in for Fragment's result hook. */
    public interface Fragment {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }

    /** Stand-in for FragmentStore: active fragments by their who id. */
    public static class Store {
        public final HashMap<String, Fragment> active = new HashMap<>();

        public Fragment findActive(String who) {
            return active.get(who);
        }
    }

    public final ArrayDeque<LaunchedRequest> launchedRequests = new ArrayDeque<>();
    public final Store store = new Store();
}
