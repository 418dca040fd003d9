// Stand-in for Play services' OnCompleteListener.
package E4;

public interface e_2 {
    void a(i_2 task);
}
