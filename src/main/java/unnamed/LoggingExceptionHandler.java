/*
 * Uncaught-exception handler that logs the throwable at fatal level on a logger named for the
 * application's class, then hands it to a wrapped handler. Exceptions of the do-not-log type skip
 * the logging but are still passed on.
 */
package unnamed;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.exceptions.POSDoNotLogException;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.Priority;

public final class LoggingExceptionHandler implements Thread.UncaughtExceptionHandler {
    public final byte kind;
    /**
     * Cast to Thread.UncaughtExceptionHandler on each call, so any other object fails with
     * ClassCastException after the logging step.
     */
    public final Object delegate;

    public LoggingExceptionHandler(Object obj, byte kind) {
        this.kind = kind;
        this.delegate = obj;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        // The switch has only a default branch, so kind does not change the behavior.
        switch (this.kind) {
            default:
                Class<?> cls = POSApplication.getInstance().getClass();
                Priority priority = Level.FATAL;
                if (!(th instanceof POSDoNotLogException)) {
                    if (priority.equals(Level.TRACE)) {
                        AppContext.INSTANCE.getClass();
                        Logger.getLogger(cls).trace("unhandled exception caught", th);
                    } else if (priority.equals(Level.DEBUG)) {
                        AppContext.INSTANCE.getClass();
                        Logger.getLogger(cls).debug("unhandled exception caught", th);
                    } else if (priority.equals(Level.INFO)) {
                        AppContext.INSTANCE.getClass();
                        Logger.getLogger(cls).info("unhandled exception caught", th);
                    } else if (priority.equals(Level.ERROR)) {
                        Logger.getLogger(cls).error("unhandled exception caught", th);
                    } else if (priority.equals(priority)) {
                        Logger.getLogger(cls).fatal("unhandled exception caught", th);
                    }
                }
                ((Thread.UncaughtExceptionHandler) this.delegate).uncaughtException(thread, th);
                return;
        }
    }
}
