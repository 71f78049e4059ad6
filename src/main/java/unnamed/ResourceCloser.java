/*
 * Releases a resource of any of several known kinds through the method that kind needs, and
 * rethrows failures unchecked.
 */
package unnamed;

import android.content.ContentProviderClient;
import android.content.res.TypedArray;
import android.drm.DrmManagerClient;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.concurrent.ExecutorService;

public final class ResourceCloser implements ResourceReleaser {

    public static final ResourceCloser INSTANCE = new ResourceCloser();

    private ResourceCloser() {
    }

    @Override
    public final void close(Object resource) {
        try {
            Object closeable = resource;
            // A null resource is ignored.
            if (closeable != null) {
                // AutoCloseable is tested first, so any later-listed type that also implements
                // AutoCloseable takes this branch instead of its own.
                if (closeable instanceof AutoCloseable) {
                    ((AutoCloseable) closeable).close();
                    return;
                }
                if (closeable instanceof ExecutorService) {
                    ExecutorUtils.closeExecutor((ExecutorService) closeable);
                    return;
                }
                if (closeable instanceof TypedArray) {
                    ((TypedArray) closeable).recycle();
                    return;
                }
                if (closeable instanceof MediaMetadataRetriever) {
                    ((MediaMetadataRetriever) closeable).release();
                    return;
                }
                if (closeable instanceof MediaDrm) {
                    ((MediaDrm) closeable).release();
                    return;
                }
                if (closeable instanceof DrmManagerClient) {
                    ((DrmManagerClient) closeable).release();
                    return;
                }
                if (closeable instanceof ContentProviderClient) {
                    ((ContentProviderClient) closeable).release();
                    return;
                }
                // A non-null resource of an unlisted type is passed to Errors2.unsupportedType().
                Errors2.unsupportedType();
            }
        } catch (Throwable throwable) {
            // Any Throwable, including checked exceptions from close(), is rethrown unchanged and
            // unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
