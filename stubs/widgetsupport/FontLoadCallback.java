// Stand-in for ResourcesCompat.FontCallback.
package widgetsupport;

public abstract class FontLoadCallback {
}
