/*
 * Keeps a count per slot index and reports when counts cross zero. incrementAll and decrementAll
 * change the count of each listed index under lock. They mark dirty when a count rises from 0 or
 * falls to 0. Each returns true if such a crossing happened in that call, or if dirty or
 * pendingChange was already set.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class ReferenceCounter {
    public final long[] counts;
    public final boolean[] flags;
    public volatile boolean pendingChange;
    public final ReentrantLock lock = new ReentrantLock();
    public volatile boolean dirty;
    public final ReentrantLock listenerLock = new ReentrantLock();

    public ReferenceCounter(int i) {
        this.counts = new long[i];
        this.flags = new boolean[i];
    }

    public final boolean incrementAll(int[] iArr) {
        iArr.getClass();
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            int length = iArr.length;
            boolean z = false;
            int i = 0;
            for (int i2 = 0; i2 < length; i2++) {
                // Each index must lie within the size given to the constructor. Duplicates count
                // once per occurrence, so [2, 2] raises slot 2 by 2.
                int i3 = iArr[i2];
                long[] jArr = this.counts;
                long j = jArr[i3];
                jArr[i3] = 1 + j;
                // Only the step from 0 to 1 marks dirty; counts that were already positive just
                // grow.
                if (j == 0) {
                    this.dirty = true;
                    i = 1;
                }
            }
            // dirty is never cleared here, so once it is set every later call returns true until
            // something resets it.
            if (i == 0 && !this.dirty && !this.pendingChange) {
                return z;
            }
            return true;
        } finally {
            reentrantLock.unlock();
        }
    }

    public final boolean decrementAll(int[] iArr) {
        iArr.getClass();
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            int length = iArr.length;
            boolean z = false;
            int i = 0;
            for (int i2 = 0; i2 < length; i2++) {
                int i3 = iArr[i2];
                long[] jArr = this.counts;
                long j = jArr[i3];
                jArr[i3] = j - 1;
                // Only the step from 1 to 0 marks dirty; decrementing a count of 0 makes it -1
                // without marking anything.
                if (j == 1) {
                    this.dirty = true;
                    i = 1;
                }
            }
            if (i == 0 && !this.dirty && !this.pendingChange) {
                return z;
            }
            return true;
        } finally {
            reentrantLock.unlock();
        }
    }
}
