// Stand-in for ML Kit's vision logger registry: one logger per logging options, and the libraries with first-party logging.
package u4;

import java.util.HashSet;
import java.util.Set;

public class v2_2 {
    public static final r4.o_2 a = new r4.o_2();
    public static final Set<String> b = new HashSet<>();

    public static synchronized q2_2 a(Object options) {
        return a.computeIfAbsent(options, q2_2::new);
    }
}
