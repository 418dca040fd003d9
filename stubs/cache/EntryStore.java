// Stand-in for a keyed entry store: entries by id.
package cache;

import java.util.HashMap;
import java.util.Map;

public class EntryStore {
    public final Map<Object, Object> entries = new HashMap<>();

    public Object find(Object id) {
        return entries.get(id);
    }
}
