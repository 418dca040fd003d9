// Stand-in for ML Kit's per-options instance cache (vision loggers by logging options).
package r4;

import java.util.HashMap;

public class o_2 extends HashMap<Object, u4.q2_2> {
}
