/*
 * Adapts three ways of producing a resource to a fetcher interface that uses Glide's Priority and
 * DataSource, and the mode byte decides how source and resource are read. Mode 0 resolves a
 * content Uri (resource) through a Context (source) to a File via the "_data" column. Mode 1
 * parses a byte array (source) with a MessageCodec (resource). Any other mode decodes a data URL
 * string. loadData reports through FetchCallback, getDataClass names the type to expect, and every
 * mode reports DataSource.LOCAL.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class ContentFetcher implements ResourceFetcher {

    public static final String[] DATA_PROJECTION = { "_data" };

    public final byte mode;
    public final Object source;
    public Object resource;

    public ContentFetcher(Object source, Object object, byte mode) {
        this.mode = mode;
        this.source = source;
        this.resource = object;
    }

    /**
     * Data URL constructor: fixes mode 2 and leaves resource unset until loadData stores the
     * decoded data there.
     */
    public ContentFetcher(String source, CrashlyticsDelegate delegate) {
        this.mode = 2;
        this.source = source;
    }

    @Override
    public Class getDataClass() {
        switch (mode) {
            case 0:
                return File.class;
            case 1:
                // In mode 1 the data class comes from the codec, so the codec must already be set
                // as resource when this is called.
                return ((MessageCodec) resource).getMessageClass();
            default:
                return InputStream.class;
        }
    }

    @Override
    public void cancel() {
        switch (mode) {
            case 0:
                break;
            case 2:
                break;
            default:
                break;
        }
    }

    @Override
    public void cleanup() {
        switch (mode) {
            case 0:
                break;
            case 1:
                break;
            default:
                // Only the default mode keeps a stream in resource that needs closing, and an
                // IOException from close is ignored.
                try {
                    ((ByteArrayInputStream) resource).close();
                } catch (IOException ignored) {
                }
        }
    }

    @Override
    public DataSource getDataSource() {
        switch (mode) {
            case 0:
                return DataSource.LOCAL;
            case 1:
                return DataSource.LOCAL;
            default:
                return DataSource.LOCAL;
        }
    }

    @Override
    public void loadData(Priority priority, FetchCallback callback) {
        byte mode = this.mode;
        Object fetcherInput = this.source;
        switch (mode) {
            case 0: {
                ContentResolver contentResolver = ((Context) fetcherInput).getContentResolver();
                Uri uri = (Uri) this.resource;
                // The projection asks only for "_data". A null cursor or a cursor with no first
                // row leaves path null, and the load then fails.
                Cursor cursor = contentResolver.query(uri, DATA_PROJECTION, null, null, null);
                String path = null;
                if (cursor != null) {
                    try {
                        if (cursor.moveToFirst()) {
                            path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                        }
                    } finally {
                        // The finally block closes the cursor even when getColumnIndexOrThrow
                        // throws because the column is absent.
                        cursor.close();
                    }
                }
                // isEmpty treats null and "" alike, so both report a FileNotFoundException that
                // names the Uri.
                if (TextUtils.isEmpty(path)) {
                    callback.onLoadFailed(new FileNotFoundException("Failed to find file path for: " + uri));
                } else {
                    callback.onDataReady(new File(path));
                }
                return;
            }
            case 1: {
                MessageCodec codec = ((MessageCodec) this.resource);
                byte[] data = (byte[]) fetcherInput;
                // Exceptions from parseFrom are not caught here and reach the caller of loadData.
                callback.onDataReady(codec.parseFrom(data));
                return;
            }
            default:
                try {
                    Object data = CrashlyticsDelegate.decodeDataUrl((String) fetcherInput);
                    // The decoded data is kept in resource so that cleanup can close it later.
                    this.resource = data;
                    callback.onDataReady(data);
                } catch (IllegalArgumentException e) {
                    callback.onLoadFailed(e);
                }
        }
    }

    private void stubI() {}
    private void stubH() {}
    private void stubG() {}
    private void stubC() {}
    private void stubB() {}
}
