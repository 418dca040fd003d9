// Stand-in for kotlin-reflect's NoLookupLocation.
package lookup;

public enum LookupLocation {
    FROM_JAVA_LOADER
}
