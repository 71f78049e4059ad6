/*
 * Guards a callback so it runs at most once, even when several threads call close. The monitor of
 * this object is shared by the closed and running flags, the pending callback, and any threads
 * waiting for the run to finish.
 */
package unnamed;

/**
 * A latch that can be closed once. The first call to {@link #close()} runs the pending callback,
 * then notifies threads waiting on this object.
 */
public final class ClosableLatch {
    public boolean closed;
    public TaggedCallback pending;
    public boolean running;

    public final void close() {
        TaggedCallback taggedCallback;
        synchronized (this) {
            if (this.closed) {
                return;
            }
            this.closed = true;
            this.running = true;
            taggedCallback = this.pending;
        }
        // The callback runs outside the lock, so waiters can still take the monitor; running stays
        // true for that whole span.
        if (taggedCallback != null) {
            try {
                Runnable runnable = (Runnable) taggedCallback.first;
                Releasable3 releasable3 = (Releasable3) taggedCallback.second;
                Runnable runnable2 = (Runnable) taggedCallback.third;
                // With no first runnable, the second element is released before the third runnable
                // runs; when first is set, only first runs.
                if (runnable == null) {
                    releasable3.release();
                    runnable2.run();
                } else {
                    runnable.run();
                }
            } catch (Throwable th) {
                // On a throw, running is cleared and waiters are woken before the exception is
                // rethrown, so no thread is left waiting.
                synchronized (this) {
                    this.running = false;
                    notifyAll();
                }
                throw th;
            }
        }
        synchronized (this) {
            this.running = false;
            notifyAll();
        }
    }
}
