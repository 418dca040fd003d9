// Stand-in for Compose's Painter.
package painting;

public abstract class Painter {
}
