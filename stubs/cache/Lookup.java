// Stand-in for a cached lookup: a store, a key, and a source that refresh loads into the store.
package cache;

import java.util.Map;

public class Lookup {
    public final Object store;
    public final Object key;
    private final Map<Object, Object> source;

    public Lookup(EntryStore store, LookupKey key, Map<Object, Object> source) {
        this.store = store;
        this.key = key;
        this.source = source;
    }

    /** With force, loads the source's current entries into the store. */
    public void refresh(boolean force) {
        if (force) {
            ((EntryStore) store).entries.putAll(source);
        }
    }
}
