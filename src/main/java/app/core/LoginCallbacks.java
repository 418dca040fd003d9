package app.core;

import com.web2native.MainActivity;
import kotlin.jvm.functions.Function1;
import org.json.JSONObject;

/** Sign-in result callbacks: DEFAULT hands the result JSON to the page in MainActivity's web view. */
public enum LoginCallbacks implements Function1 {
    DEFAULT;

    @Override
    public Object invoke(Object json) {
        MainActivity.sendToPage((JSONObject) json);
        return null;
    }
}
