// Stand-in for Play services' OnFailureListener.
package E4;

public interface f_2 {
    void b(Exception e);
}
