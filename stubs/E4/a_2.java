// Stand-in for Play services' task Continuation: maps a finished task to a result.
package E4;

public interface a_2 {
    Object f(i_2 task);
}
