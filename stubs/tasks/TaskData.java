// Stand-in for WorkManager's Data: a map of input or output values.
package tasks;

import java.util.HashMap;
import java.util.Map;

public class TaskData {
    public final Map<String, Object> values;

    public TaskData() {
        values = new HashMap<>();
    }

    public TaskData(TaskData other) {
        values = new HashMap<>(other.values);
    }
}
