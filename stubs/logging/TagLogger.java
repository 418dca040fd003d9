// Stand-in for Play services' tagged logger: debug lines go to Log with the prefixes.
package logging;

import android.util.Log;

public class TagLogger {
    private final String tag;
    private final String prefix;

    public TagLogger(String tag, String[] prefixes) {
        this.tag = tag;
        this.prefix = prefixes.length == 0 ? "" : "[" + String.join(" ", prefixes) + "] ";
    }

    public void debug(String format, Object... args) {
        Log.d(tag, prefix + (args.length == 0 ? format : String.format(format, args)));
    }
}
