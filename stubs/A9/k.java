// Stand-in for a Play services holder class: a log record of some kind (0 = a logger tag, 1 = an ML Kit barcode log event).
package A9;

public class k {
    public final Object record;
    public final int kind;

    public k(Object record, int kind) {
        this.record = record;
        this.kind = kind;
    }
}
