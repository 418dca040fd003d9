// Stand-in for Compose's SaveableStateRegistry: value providers listed by key.
package registry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ValueRegistry {
    public final Map<String, List<Object>> providers = new HashMap<>();
}
