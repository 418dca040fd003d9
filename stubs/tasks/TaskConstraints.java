// Stand-in for WorkManager's Constraints.
package tasks;

import android.net.Uri;
import java.util.HashSet;
import java.util.Set;

/**
 * Unlike WorkManager's Constraints, this stub has no network type and no storage-not-low flag.
 */
public class TaskConstraints {
    public boolean requiresBatteryNotLow;
    public boolean requiresCharging;
    public boolean requiresDeviceIdle;
    public final Set<Uri> contentUriTriggers;

    public TaskConstraints() {
        contentUriTriggers = new HashSet<>();
    }

    public TaskConstraints(TaskConstraints other) {
        requiresBatteryNotLow = other.requiresBatteryNotLow;
        requiresCharging = other.requiresCharging;
        requiresDeviceIdle = other.requiresDeviceIdle;
        contentUriTriggers = new HashSet<>(other.contentUriTriggers);
    }

    public boolean hasContentUriTriggers() {
        return !contentUriTriggers.isEmpty();
    }
}
