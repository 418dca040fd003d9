// Stand-in for a completion signal, told once the work is done.
package viewstate;

public interface Completion {
    void complete();
}
