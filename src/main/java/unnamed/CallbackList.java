/*
 * Keeps callbacks in a list and notifies each one through an EventHandler3, and allows removal
 * while a notification is running. A remove during notifyAll only marks the callback's index in a
 * bitmask. When the outermost notifyAll returns, marked entries are dropped from the list. Later
 * passes and clone skip marked entries, and add treats them as absent.
 */
package unnamed;

import java.util.ArrayList;

public abstract class CallbackList implements Cloneable {
    public ArrayList callbacks = new ArrayList();
    public int iterationDepth;
    /**
     * Marks for indexes 64 and up: element k covers indexes (k+1)*64 to (k+1)*64+63, while
     * removedBits covers indexes 0 to 63.
     */
    public long[] moreBits;
    public final EventHandler3 notifier;
    public long removedBits;

    public CallbackList(EventHandler3 eventHandler3) {
        this.removedBits = 0L;
        this.notifier = eventHandler3;
    }

    /**
     * Recurses down from moreBits element i2 to -1, so the removedBits block runs first and later
     * blocks follow in ascending index order.
     */
    public final void notifyFrom(Object obj, int i, int i2, Object obj2) {
        if (i2 < 0) {
            notifyRange(obj, i, obj2, 0, Math.min(64, this.callbacks.size()), this.removedBits);
            return;
        }
        long j = this.moreBits[i2];
        int i3 = (i2 + 1) * 64;
        int min = Math.min(this.callbacks.size(), i3 + 64);
        notifyFrom(obj, i, i2 - 1, obj2);
        notifyRange(obj, i, obj2, i3, min, j);
    }

    /**
     * Notifies callbacks from index i2 up to i3 and skips any whose bit in mask j is set; bit 0 of
     * j stands for index i2.
     */
    public final void notifyRange(Object obj, int i, Object obj2, int i2, int i3, long j) {
        long j2 = 1;
        while (i2 < i3) {
            if ((j & j2) == 0) {
                Object obj3 = this.callbacks.get(i2);
                this.notifier.handle(obj3, i, obj, obj2);
            }
            j2 <<= 1;
            i2++;
        }
    }

    /**
     * Scans the 64 indexes starting at i from bit 63 downward, so removing a higher index never
     * shifts a lower one that is still to be checked.
     */
    public final void removeBits(int i, long j) {
        long j2 = Long.MIN_VALUE;
        for (int i2 = i + 63; i2 >= i; i2--) {
            if ((j & j2) != 0) {
                this.callbacks.remove(i2);
            }
            j2 >>>= 1;
        }
    }

    /**
     * Example: index 130 lands in moreBits element 1 at bit 2; a missing or too-short array is
     * replaced by one of callbacks.size()/64 elements, and existing marks are copied over.
     */
    public final void setBit(int i) {
        int i2 = i / 64;
        long[] jArr = this.moreBits;
        if (i < 64) {
            this.removedBits = (1L << i) | this.removedBits;
            return;
        }
        int i3 = i2 - 1;
        if (jArr == null) {
            jArr = new long[this.callbacks.size() / 64];
            this.moreBits = jArr;
        } else if (jArr.length <= i3) {
            jArr = new long[this.callbacks.size() / 64];
            long[] jArr2 = this.moreBits;
            System.arraycopy(jArr2, 0, jArr, 0, jArr2.length);
            this.moreBits = jArr;
        }
        jArr[i3] = jArr[i3] | (1L << (i % 64));
    }

    public final synchronized void add(Object obj) {
        if (obj == null) {
            throw new IllegalArgumentException("callback cannot be null");
        }
        int lastIndexOf = this.callbacks.lastIndexOf(obj);
        // A callback that is already present is appended again only when its last occurrence is
        // marked for removal.
        if (lastIndexOf < 0 || isBitSet(lastIndexOf)) {
            this.callbacks.add(obj);
        }
    }

    public final boolean isBitSet(int i) {
        int i2 = i / 64;
        long[] jArr = this.moreBits;
        if (i < 64) {
            return (this.removedBits & (1L << i)) != 0;
        } else if (jArr == null) {
            return false;
        } else {
            int i3 = i2 - 1;
            if (i3 >= jArr.length || (jArr[i3] & (1L << (i % 64))) == 0) {
                return false;
            }
            return true;
        }
    }

    public void notifyAll(int i, Object obj, Object obj2) {
        synchronized (this) {
            this.iterationDepth++;
            int size = this.callbacks.size();
            int length = this.moreBits == null ? -1 : this.moreBits.length - 1;
            notifyFrom(obj, i, length, obj2);
            // Callbacks beyond every block that moreBits tracks carry no marks, so they are
            // notified with an empty mask; when moreBits is null this starts at index 64.
            notifyRange(obj, i, obj2, (length + 2) * 64, size, 0L);
            int i6 = this.iterationDepth - 1;
            this.iterationDepth = i6;
            // Only the outermost call applies the marks; upper blocks go first so lower indexes
            // stay valid, and each mask is cleared after use.
            if (i6 == 0) {
                long[] jArr = this.moreBits;
                if (jArr != null) {
                    for (int length2 = jArr.length - 1; length2 >= 0; length2--) {
                        long j = this.moreBits[length2];
                        if (j != 0) {
                            removeBits((length2 + 1) * 64, j);
                            this.moreBits[length2] = 0;
                        }
                    }
                }
                long j2 = this.removedBits;
                if (j2 != 0) {
                    removeBits(0, j2);
                    this.removedBits = 0L;
                }
            }
        }
    }

    public final synchronized void remove(Object obj) {
        // Outside a notification the callback is removed at once; during one, only its last
        // occurrence is marked, and notifyAll removes it later.
        if (this.iterationDepth == 0) {
            this.callbacks.remove(obj);
        } else {
            int lastIndexOf = this.callbacks.lastIndexOf(obj);
            if (lastIndexOf >= 0) {
                setBit(lastIndexOf);
            }
        }
    }

    @Override // java.lang.Object
    public final synchronized Object clone() {
        CallbackList callbackList = null;
        try {
            callbackList = (CallbackList) super.clone();
            callbackList.removedBits = 0L;
            callbackList.moreBits = null;
            callbackList.iterationDepth = 0;
            callbackList.callbacks = new ArrayList();
            int size = this.callbacks.size();
            int i = 0;
            while (i < size) {
                if (!isBitSet(i)) {
                    callbackList.callbacks.add(this.callbacks.get(i));
                }
                i++;
            }
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return callbackList;
    }
}
