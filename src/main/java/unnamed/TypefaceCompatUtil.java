package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

/**
 * A helper class with utils for file related methods.
 */
public class TypefaceCompatUtil {

    private TypefaceCompatUtil() {
    }

    /**
     * Closes a {@link Closeable} and ensures any {@link IOException} is swallowed.
     *
     * @param closeable the object to close
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException e) {
            // ignore
        }
    }

    /**
     * Copies the contents of a raw resource into a file, allowing disk writes on the
     * current thread through StrictMode.allowThreadDiskWrites.
     * IOExceptions during the copy are logged.
     *
     * @return true if the copying was successful.
     */
    public static boolean copyResourceToFile(File file, Resources res, int id) {
        InputStream is = null;
        try {
            is = res.openRawResource(id);
            return copyStreamToFile(file, is);
        } finally {
            closeQuietly(is);
        }
    }

    /**
     * Copies the contents of an input stream into a file, allowing disk writes on the
     * current thread through StrictMode.allowThreadDiskWrites.
     * IOExceptions are logged.
     *
     * @return true if the copying was successful.
     */
    public static boolean copyStreamToFile(File file, InputStream is) {
        StrictMode.ThreadPolicy prevPolicy = StrictMode.allowThreadDiskWrites();
        FileOutputStream os = null;
        try {
            os = new FileOutputStream(file, false);
            byte[] buffer = new byte[1024];
            int readLen;
            while ((readLen = is.read(buffer)) != -1)  {
                os.write(buffer, 0, readLen);
            }
            return true;
        } catch (IOException e) {
            Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: "
                    + e.getMessage());
            return false;
        } finally {
            closeQuietly(os);
            StrictMode.setThreadPolicy(prevPolicy);
        }
    }

    /**
     * Creates a new empty file in the cache directory whose name is built from the process id,
     * the thread id and an index. Returns null if no such file could be created.
     */
    public static File createTempFontFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        final String prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";
        for (int i = 0; i < 100; ++i) {
            File file = new File(cacheDir, HashUtil.appendInt(i, prefix));
            try {
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException e) {
                // Continue trying the next available file.
            }
        }
        return null;
    }

    /**
     * @return A read-only mappedByteBuffer for the given font data, or null on an I/O failure.
     */
    public static MappedByteBuffer mapFontFile(Context context, Uri uri) {
        try (ParcelFileDescriptor parcelFileDescriptor =
                     context.getContentResolver().openFileDescriptor(uri, "r", null)) {
            if (parcelFileDescriptor == null) {
                return null;
            }
            try (FileInputStream fis =
                         new FileInputStream(parcelFileDescriptor.getFileDescriptor())) {
                final FileChannel channel = fis.getChannel();
                final long size = channel.size();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0, size);
            }
        } catch (IOException e) {
            return null;
        }
    }
}
