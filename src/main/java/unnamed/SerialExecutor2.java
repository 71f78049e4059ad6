/*
 * Process-wide Executor backed by one single-thread ExecutorService, so submitted tasks run one at
 * a time in submission order.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SerialExecutor2 implements Executor {
    public final ExecutorService executor;
    public static volatile SerialExecutor2 instance;

    public SerialExecutor2() {
        this.executor = Executors.newSingleThreadExecutor(
                new SerialThreadFactory((byte) 0));
    }

    /**
     * Double-checked locking; because instance is volatile, a thread that skips the lock still
     * sees a fully built executor.
     */
    public static Executor getInstance() {
        if (instance != null) {
            return instance;
        }

        synchronized (SerialExecutor2.class) {
            if (instance == null) {
                instance = new SerialExecutor2();
            }
        }

        return instance;
    }

    @Override
    public final void execute(Runnable command) {
        this.executor.execute(command);
    }
}
