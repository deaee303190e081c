package app.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Uri helpers.
 */
public class UriUtils {

    /**
     * The file path of a media-store uri, read from its DATA column; a file uri gives its own path,
     * and an unreadable uri gives "".
     */
    public static String getFilePathFromUri(Uri uri, Context context) {
        if ("file".equals(uri.getScheme())) return uri.getPath();
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) return cursor.getString(0);
        } catch (Exception e) {
            return "";
        }
        return "";
    }
}
