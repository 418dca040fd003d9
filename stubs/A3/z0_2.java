// Stand-in for the ads SDK's ad request builder data: test device ids and network extras.
package A3;

import android.os.Bundle;
import java.util.HashSet;
import java.util.Set;

public class z0_2 {
    public final Set<String> d = new HashSet<>();
    public final Bundle b = new Bundle();
}
