// Stand-in for a library's shared task runner: one instance that idle pools hand work to.
package scheduling;

public class Runner {
    public static final Runner shared = new Runner();
}
