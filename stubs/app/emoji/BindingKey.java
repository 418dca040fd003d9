// Stand-in for the library key class under which the bindings map stores its value.
package app.emoji;

public final class BindingKey {
}
