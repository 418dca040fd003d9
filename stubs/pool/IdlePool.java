// Stand-in for a library's idle pool: the runner it hands work to and the unit of its idle timeout.
package pool;

import java.util.concurrent.TimeUnit;
import scheduling.Runner;

public class IdlePool {
    public final Runner runner;
    public final TimeUnit unit;

    public IdlePool(Runner runner, TimeUnit unit) {
        this.runner = runner;
        this.unit = unit;
    }
}
