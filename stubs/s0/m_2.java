// Stand-in for Compose's snapshot globals: the lock b and the apply observers f.
package s0;

import java.util.ArrayList;
import java.util.List;

public final class m_2 {
    public static final Object b = new Object();
    public static final List f = new ArrayList();

    private m_2() {
    }
}
