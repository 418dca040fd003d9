// Stand-in for a lookup result: a status and the entry found.
package cache;

public class LookupResult {
    public final int status;
    public final Object entry;

    public LookupResult(int status, Object entry) {
        this.status = status;
        this.entry = entry;
    }
}
