// Stand-in for androidx core's menu provider entry: a tells its owner that the menu changed.
package R1;

public class A_2 {
    public final Owner a;

    public A_2(Owner a) {
        this.a = a;
    }

    public interface Owner {
        void s();
    }
}
