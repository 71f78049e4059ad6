/*
 * Coalesces version bumps into at most one queued run at a time and delivers the newest value in
 * source to a listener. scheduleIfNewer accepts only versions above the last one seen and queues
 * run on the executor when none is pending. run reads the source, skips a value equal to the last
 * one delivered, and loops until no newer version has arrived. FailureValue entries go to onError
 * and all other values to onSuccess.
 */
package unnamed;

import java.util.Objects;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class LatestValueDispatcher implements Runnable {
    public static final Object UNSET = new Object();

    public final AtomicReference source;
    public final Executor executor;
    public final ResultCallback3 listener;
    public final AtomicBoolean active;
    public Object lastValue;
    public int version;
    public boolean scheduled;

    public LatestValueDispatcher(
            final AtomicReference source,
            final Executor executor,
            final ResultCallback3 listener
    ) {
        this.active = new AtomicBoolean(true);
        // UNSET and version -1 make the first value read count as new, and so does any first
        // version n of 0 or more.
        this.lastValue = LatestValueDispatcher.UNSET;
        this.version = -1;
        this.scheduled = false;
        this.source = source;
        this.executor = executor;
        this.listener = listener;
    }

    public final void scheduleIfNewer(int n) {
        synchronized (this) {
            if (!this.active.get()) {
                return;
            }
            if (n <= this.version) {
                return;
            }
            this.version = n;
            if (this.scheduled) {
                return;
            }
            this.scheduled = true;
        }
        try {
            this.executor.execute((Runnable) this);
            return;
        } catch (Throwable t) {
            synchronized (this) {
                this.scheduled = false;
            }
            return;
        }
    }

    // Delivers the latest value, repeating while newer versions arrive.
    @Override
    public final void run() {
        int version;
        Object value;
        synchronized (this) {
            if (!this.active.get()) {
                this.scheduled = false;
                return;
            }
            value = this.source.get();
            version = this.version;
        }
        while (true) {
            // The listener is called outside the lock. An equal value, such as A at version 1 and
            // then A at version 2, is delivered only once.
            if (!Objects.equals(this.lastValue, value)) {
                this.lastValue = value;
                if (value instanceof FailureValue) {
                    this.listener.onError(((FailureValue) value).getError());
                } else {
                    this.listener.onSuccess(value);
                }
            }
            synchronized (this) {
                // Looping instead of rescheduling keeps a single run active while versions keep
                // arriving.
                if (version != this.version && this.active.get()) {
                    value = this.source.get();
                    version = this.version;
                } else {
                    this.scheduled = false;
                    break;
                }
            }
        }
    }
}
