/*
 * Queries a content URI for its _data column and returns the first row's string, or null when the
 * query gives no cursor or no rows.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public class UriPathResolver {
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        String columnName = "_data";
        String[] projection = {
                columnName
        };

        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if(cursor != null && cursor.moveToFirst()) {
                // Throws IllegalArgumentException if the result has no _data column; the finally
                // block still closes the cursor.
                int columnIndex = cursor.getColumnIndexOrThrow(columnName);
                return cursor.getString(columnIndex);
            }
        } finally {
            if(cursor != null) {
                cursor.close();
            }
        }
        return null;
    }
}
