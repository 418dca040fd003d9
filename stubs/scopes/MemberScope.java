// Stand-in for kotlin-reflect's MemberScope: finds the classifiers it holds by name.
package scopes;

import descriptors.Classifier;
import java.util.HashMap;
import java.util.Map;
import lookup.LookupLocation;
import names.SimpleName;

public final class MemberScope {
    public final Map<SimpleName, Classifier> classifiers = new HashMap<>();

    /** The location only tells where the lookup comes from; null when the name is not held. */
    public Classifier findClassifier(SimpleName name, LookupLocation location) {
        return classifiers.get(name);
    }
}
