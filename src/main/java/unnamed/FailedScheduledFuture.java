/*
 * ScheduledFuture that is already failed with the given Throwable, which FailedFutureBase holds.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class FailedScheduledFuture extends FailedFutureBase implements ScheduledFuture
{
    @Override
    public final int compareTo(final Object o) {
        final Delayed delayed = (Delayed)o;
        return -1;
    }
    
    @Override
    public final long getDelay(final TimeUnit timeUnit) {
        // A delay of zero marks the future as due at once.
        return 0L;
    }
    
    public FailedScheduledFuture(final Throwable t) {
        super(t);
    }
}
