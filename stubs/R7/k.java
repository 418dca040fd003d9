// Stand-in for Kotlin's one-argument function type (Function1).
package R7;

public interface k {
    Object invoke(Object value);
}
