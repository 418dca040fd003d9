// Stand-in for Play services' Tasks: already succeeded or failed tasks.
package s4;

import E4.o_2;

public final class e2_2 {
    private e2_2() {
    }

    public static o_2 f(Object result) {
        o_2 task = new o_2();
        task.complete(result);
        return task;
    }

    public static o_2 e(Exception e) {
        o_2 task = new o_2();
        task.fail(e);
        return task;
    }
}
