// Stand-in for Kotlin's Lambda base class: holds the function's arity.
package S7;

public abstract class m_2 {
    public final int arity;

    public m_2(int arity) {
        this.arity = arity;
    }
}
