// Stand-in for WorkManager's WorkRequest: id, spec and tags of one piece of work.
package tasks;

import java.util.Set;
import java.util.UUID;

public class TaskRequest {
    public final UUID id;
    /** The model.TaskSpec (a Kotlin class, held as Object so Java sources need not see it). */
    public final Object spec;
    public final Set<String> tags;

    public TaskRequest(UUID id, Object spec, Set<String> tags) {
        this.id = id;
        this.spec = spec;
        this.tags = tags;
    }
}
