// Stand-in for androidx core's font provider query wrapper.
package x1;

import android.database.Cursor;
import android.net.Uri;

public interface a_2 {
    Cursor a(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
