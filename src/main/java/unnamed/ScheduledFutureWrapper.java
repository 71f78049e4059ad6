/*
 * ScheduledFuture whose delay and ordering come from a delegate future. The constructor creates
 * that delegate by scheduling a DelegatingHelper, tied to this wrapper, on the given scheduler.
 * Cancelling the wrapper cancels the delegate as well.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledFutureWrapper extends ExceptionFilter implements ScheduledFuture {
    public final ScheduledFuture delegate;

    public ScheduledFutureWrapper(Scheduler scheduler) {
        this.delegate = scheduler.schedule(new DelegatingHelper(this, (byte) 3));
    }

    @Override
    public final void doCancel() {
        Future delegate = this.delegate;
        Object value = this.value;
        // Interrupts the running task only when the stored value is a CancelRequest with
        // mayInterrupt set. Any other value cancels without interrupting.
        delegate.cancel(value instanceof CancelRequest && ((CancelRequest) value).mayInterrupt);
    }

    @Override // java.util.concurrent.Delayed
    public final long getDelay(TimeUnit unit) {
        return this.delegate.getDelay(unit);
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // Compares by the delegate's delay; an argument that is not a Delayed throws
        // ClassCastException.
        return this.delegate.compareTo((Delayed) obj);
    }
}
