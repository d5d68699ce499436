package app.fonts;

import android.database.Cursor;
import android.net.Uri;

/**
 * The downloadable-fonts provider's client as the font loader uses it (androidx.core's
 * FontProvider.ContentQueryWrapper): a query for the font files, then close to release the client.
 */
public interface Lifecycle {
    Cursor query(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
