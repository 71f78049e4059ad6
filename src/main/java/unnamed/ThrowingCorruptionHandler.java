/*
 * A corruption handler that never recovers: it rethrows the CorruptionException unchanged instead
 * of supplying replacement data.
 */
package unnamed;

import androidx.datastore.core.CorruptionException;

public final class ThrowingCorruptionHandler implements DataCorruptionHandler {
    @Override
    public final Object handle(CorruptionException ex) {
        // The throw here only satisfies the compiler; sneakyThrow always throws itself, so handle
        // never returns.
        throw sneakyThrow(ex);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
