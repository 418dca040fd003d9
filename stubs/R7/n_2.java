// Stand-in for Kotlin's two-argument function type (Function2).
package R7;

public interface n_2 {
    Object invoke(Object first, Object second);
}
