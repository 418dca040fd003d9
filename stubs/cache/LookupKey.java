// Stand-in for a lookup key: the id of the entry looked for.
package cache;

public class LookupKey {
    public final Object id;

    public LookupKey(Object id) {
        this.id = id;
    }
}
