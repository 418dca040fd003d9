// Stand-in for ML Kit's barcode logger lookup: one logger per logging options.
package s4;

import java.util.HashMap;
import java.util.Map;

public class v3_2 {
    private static final Map<Object, t3_2> LOGGERS = new HashMap<>();

    public static synchronized t3_2 h(Object options) {
        return LOGGERS.computeIfAbsent(options, t3_2::new);
    }
}
