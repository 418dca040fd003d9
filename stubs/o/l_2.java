// Stand-in for AppCompat's MenuBuilder: k() is the root menu; c(all) closes it, telling its presenters once.
package o;

import java.util.ArrayList;
import java.util.List;

public class l_2 {
    public final List<x_2> presenters = new ArrayList<>();
    private boolean closing;

    public l_2 k() {
        return this;
    }

    public void c(boolean allMenusAreClosing) {
        if (closing) {
            return;
        }
        closing = true;
        for (x_2 presenter : presenters) {
            presenter.b(this, allMenusAreClosing);
        }
        closing = false;
    }
}
