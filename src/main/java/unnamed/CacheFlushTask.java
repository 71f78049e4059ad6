/*
 * Runs as a timer job that flushes a ResultCache, then clears its scheduled flag and tells any
 * listener the read is done. It holds cache.lock and then cache.flushLock, so other code taking
 * both locks in the opposite order could deadlock.
 */
package unnamed;

import java.util.TimerTask;

public final class CacheFlushTask extends TimerTask {
    public final ResultCache cache;

    public CacheFlushTask(ResultCache cache) {
        super();
        this.cache = cache;
    }

    @Override
    public final void run() {
        synchronized (cache.lock) {
            cache.flush();
            synchronized (cache.flushLock) {
                ResultCache target = cache;
                target.scheduled = false;
                TaggedDelegate listener = target.listener;
                if (listener != null) {
                    listener.markReadComplete();
                }
            }
        }
    }
}
