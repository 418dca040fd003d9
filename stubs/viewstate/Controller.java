// Stand-in for a view controller and the host it asks to refresh.
package viewstate;

public final class Controller {
    public Host host;

    public interface Host {
        void refresh();
    }
}
