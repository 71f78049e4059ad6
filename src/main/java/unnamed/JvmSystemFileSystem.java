/*
 * File system operations backed by java.io.File, each built from the UTF-8 text of the path.
 * Listing returns a directory's child paths and either throws or returns null on failure. Metadata
 * lookup returns null for a path that does not exist. Opening a file uses read-only random access.
 */
package unnamed;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

public class JvmSystemFileSystem extends yo3 {
    public static ArrayList listFiles(f08 dir, boolean throwOnFailure) {
        File file = new File(dir.a.utf8());
        String[] names = file.list();
        // File.list returns null both for a missing directory and for other failures, so exists()
        // decides which error helper runs, and in non-throwing mode both cases return null.
        if (names == null) {
            if (!throwOnFailure) {
                return null;
            } else if (!file.exists()) {
                FileErrors.throwFileNotFound(dir, "no such file: ");
                return null;
            } else {
                WorkSpecMapper.throwIoException(dir, "failed to list ");
                return null;
            }
        } else {
            ArrayList result = new ArrayList();

            for (String name : names) {
                result.add(dir.c(name));
            }

            ok1.p(result);
            return result;
        }
    }

    @Override
    public final List a(f08 dir) {
        // Throwing mode: failures raise an error instead of returning null. b uses the
        // non-throwing mode.
        ArrayList result = listFiles(dir, true);
        result.getClass();
        return result;
    }

    @Override
    public final List b(f08 dir) {
        return listFiles(dir, false);
    }

    @Override
    public oo3 c(f08 path) {
        File file = new File(path.a.utf8());
        boolean isFile = file.isFile();
        boolean isDirectory = file.isDirectory();
        long lastModified = file.lastModified();
        long length = file.length();
        // File returns false or 0 for a missing path, so null is returned only when every probe is
        // empty and exists() is false. An existing empty file with a zero modification time still
        // gets metadata.
        if (!isFile && !isDirectory && lastModified == 0L && length == 0L && !file.exists()) {
            return null;
        } else {
            return new oo3(isFile, isDirectory, null, length, null, lastModified, null, 128);
        }
    }

    @Override
    public final ot5 d(f08 path) {
        try {
            return new ot5(new RandomAccessFile(new File(path.a.utf8()), "r"));
        } catch (Throwable thrown) {
            // Any failure while opening, including FileNotFoundException, is rethrown unchanged
            // through sneakyThrow and is not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String toString() {
        return "JvmSystemFileSystem";
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
