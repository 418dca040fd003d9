// Stand-in for an ads SDK component whose timing log Y records elapsed-time reports.
package z3;

import java.util.ArrayList;
import java.util.List;

public class d_2 {
    public final Timings Y = new Timings();

    public static class Timings {
        public final List<String> reports = new ArrayList<>();

        public void n(int code, long elapsed) {
            reports.add(code + " " + elapsed);
        }

        public void q(int code, long elapsed, Object extra, Object error, String detail) {
            reports.add(code + " " + elapsed + " " + detail);
        }
    }
}
