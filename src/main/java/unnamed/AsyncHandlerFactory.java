/*
 * Static helper that builds an asynchronous Handler on the given Looper, so its messages are not
 * held back by synchronization barriers.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class AsyncHandlerFactory {
    private AsyncHandlerFactory() {
    }

    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }
}
