/*
 * Base for objects that own a ThreadExecutor, built in the constructor with an ExecutorHandler and
 * a three-second keep-alive; subclasses implement handleError.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public abstract class AbstractExecutor {
    public final ThreadExecutor executor;

    public AbstractExecutor() {
        ExecutorHandler handler = new ExecutorHandler(this, (byte) 0);
        this.executor = new ThreadExecutor(this, handler);
        this.executor.setKeepAliveTime(3L, TimeUnit.SECONDS);
    }

    public abstract void handleError(Throwable error);
}
