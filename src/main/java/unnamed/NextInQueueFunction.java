/*
 * Function that steps from a CacheEntry to the next entry in its access queue when kind is 0, or
 * in its write queue for any other kind. It returns null instead of the entry held in the queue's
 * field a.
 */
package unnamed;

import java.util.AbstractQueue;

public final class NextInQueueFunction extends AbstractFunction {
    public final byte queueKind;

    public final AbstractQueue queue;

    public NextInQueueFunction(AbstractQueue c, CacheEntry cacheEntry, byte kind) {
        super(cacheEntry);
        this.queueKind = kind;
        this.queue = c;
    }

    @Override
    public Object apply(Object x) {
        byte kind = this.queueKind;
        CacheEntry next = null;
        AbstractQueue queue = this.queue;
        switch (kind) {
            case 0:
                next = ((CacheEntry) x).getNextInAccessQueue();
                // The cast depends on the kind: kind 0 needs queue to be a
                // com.google.common.cache.a, any other kind a com.google.common.cache.d. The input
                // x must be a CacheEntry, or a ClassCastException is thrown.
                if (next == ((com.google.common.cache.a) queue).a) {
                    next = null;
                }
                return next;

            default:
                next = ((CacheEntry) x).getNextInWriteQueue();
                if (next == ((com.google.common.cache.d) queue).a) {
                    next = null;
                }
                return next;
        }
    }
}
