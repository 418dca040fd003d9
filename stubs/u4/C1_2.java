// Stand-in for ML Kit's input-image log record.
package u4;

public class C1_2 {
    public final p.s1_2 a;

    public C1_2(p.s1_2 info) {
        this.a = info;
    }
}
