package unnamed;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.spi.LoggingEvent;

/**
 * Stand-in for the vendor's remote log collection, which production and RC builds attach to the
 * root logger (POSApplication.onCreate) and which can't be had here: it takes every event and
 * sends nothing anywhere. The log file and logcat still get every event.
 */
public final class RemoteLogAppender extends AppenderSkeleton {
    @Override
    protected void append(LoggingEvent event) {
    }

    @Override
    public void close() {
        closed = true;
    }

    @Override
    public boolean requiresLayout() {
        return false;
    }
}
