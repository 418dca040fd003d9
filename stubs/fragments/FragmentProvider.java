// Stand-in for kotlin-reflect's PackageFragmentProvider: the package fragments of each package name.
package fragments;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import names.QualifiedName;

public final class FragmentProvider {
    public final Map<QualifiedName, List> fragments = new HashMap<>();

    public List getFragments(QualifiedName packageName) {
        List found = fragments.get(packageName);
        return found != null ? found : Collections.emptyList();
    }
}
