/*
 * Holds one value per thread. The main thread's value lives in a plain field, and other threads'
 * values live in a LongObjectMap2 keyed by thread id. get reads without locking. set updates an
 * existing entry in place under lock, or swaps in the map that put returns when the thread has no
 * entry yet.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ThreadLocalSlot {
    public final AtomicReference table = new AtomicReference(AmountDistributor.EMPTY);
    public Object mainValue;
    public final Object lock = new Object();

    public final Object get() {
        long currentThreadId = OrderDisplayUtils.currentThreadId();
        // Only the main thread reads or writes mainValue, so that path takes no lock.
        if (currentThreadId == ThreadIds.MAIN_THREAD_ID) {
            return this.mainValue;
        }
        LongObjectMap2 longObjectMap2 = (LongObjectMap2) this.table.get();
        int indexOfKey = longObjectMap2.indexOfKey(currentThreadId);
        // A thread that has never called set gets null.
        return indexOfKey >= 0 ? longObjectMap2.values[indexOfKey] : null;
    }

    public final void set(Object obj) {
        long currentThreadId = OrderDisplayUtils.currentThreadId();
        if (currentThreadId == ThreadIds.MAIN_THREAD_ID) {
            this.mainValue = obj;
            return;
        }
        synchronized (this.lock) {
            LongObjectMap2 longObjectMap2 = (LongObjectMap2) this.table.get();
            int indexOfKey = longObjectMap2.indexOfKey(currentThreadId);
            if (indexOfKey >= 0) {
                // An existing entry is overwritten in place instead of building a new map.
                longObjectMap2.values[indexOfKey] = obj;
            } else {
                this.table.set(longObjectMap2.put(obj, currentThreadId));
            }
            ypb unit = ypb.a;
        }
    }
}
