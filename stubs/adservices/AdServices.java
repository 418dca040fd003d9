// Stand-in for the ads SDK's global services; its error reporter records the reported exceptions.
package adservices;

import android.util.Pair;
import java.util.ArrayList;
import java.util.List;

public final class AdServices {
    public static AdServices instance = new AdServices();
    public final ErrorReporter errorReporter = new ErrorReporter();

    public static final class ErrorReporter {
        public final List<Pair<String, Throwable>> reports = new ArrayList<>();

        public synchronized void report(String where, Throwable error) {
            reports.add(new Pair<>(where, error));
        }
    }
}
