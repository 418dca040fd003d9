// Stand-in for a library's multibinding entry (renamed into this package): the value it binds.
package app.emoji;

public class Binding {
    public final Object value;

    public Binding(Object value) {
        this.value = value;
    }
}
