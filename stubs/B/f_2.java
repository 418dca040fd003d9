// Stand-in for the app's merged lambda holder; kind 7, the only one used, is the app's reward listener.
package B;

import admanager.AdMobManager;

import org.json.JSONException;
import org.json.JSONObject;

public final class f_2 {
    private final JSONObject json;
    private final AdMobManager mgr;

    public f_2(JSONObject json, int kind, AdMobManager mgr) {
        this.json = json;
        this.mgr = mgr;
    }

    /** The user earned the ad's reward: it goes to the page. */
    public void a(String type, int amount) {
        try {
            json.put("status", "reward");
            json.put("type", type);
            json.put("amount", amount);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mgr.sendResult(json);
    }
}
