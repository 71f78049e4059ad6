/*
 * All instances share one cached thread pool, created when the class loads, instead of each owning
 * a pool.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ExecutorHolder {
    public static final ExecutorService SHARED_EXECUTOR = Executors.newCachedThreadPool();
    public final ExecutorService executor = SHARED_EXECUTOR;

    public ExecutorHolder() {
    }
}
