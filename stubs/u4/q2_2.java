// Stand-in for ML Kit's vision logger: its options and the last log time of each event type.
package u4;

import java.util.HashMap;

public class q2_2 {
    public final Object a;
    public final HashMap h = new HashMap();

    public q2_2(Object options) {
        this.a = options;
    }
}
