// Stand-in for the ads SDK's banner ad listener.
package u3;

public abstract class a_2 {
    public abstract void F();

    public abstract void a();

    public abstract void b(i_2 error);

    public abstract void e();

    public abstract void i();
}
