// Stand-in for Play services' Task: k() tells success, g() the failure.
package E4;

public abstract class i_2 {
    public abstract boolean k();

    public abstract Exception g();
}
