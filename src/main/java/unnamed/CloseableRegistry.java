/*
 * Holds a lock object, an insertion-ordered keyed map and set of closeables, and a volatile closed
 * flag. closeQuietly closes one closeable, skips null, and passes any exception to
 * Unreachable.rethrow.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class CloseableRegistry {

    public final LockObject lock = new LockObject();
    public final LinkedHashMap mKeyedCloseables = new LinkedHashMap<>();

    public final LinkedHashSet mCloseables = new LinkedHashSet<>();

    public volatile boolean mClosed;

    public static void closeQuietly(AutoCloseable closeable) {
        if (closeable != null) {
            try {
                CloseUtils.close(closeable);
            } catch (Exception e) {
                Unreachable.rethrow(e);
            }
        }
    }
}
