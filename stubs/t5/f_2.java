// Stand-in for ML Kit's MlKitContext: the component registry.
package t5;

import java.util.HashMap;
import java.util.Map;

public class f_2 {
    private static final f_2 INSTANCE = new f_2();
    private final Map<Class<?>, Object> components = new HashMap<>();

    private f_2() {
        components.put(x5.d_2.class, new x5.d_2());
    }

    /**
     * Needs no initialization, unlike ML Kit, which throws here until the context is initialized.
     */
    public static f_2 c() {
        return INSTANCE;
    }

    public Object a(Class type) {
        return components.get(type);
    }
}
