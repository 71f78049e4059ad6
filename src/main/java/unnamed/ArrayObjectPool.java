package unnamed;

/**
 * Bounded last-in, first-out pool of reusable objects backed by a fixed array, where size counts
 * the filled slots at the front. acquire hands back the most recently stored object or null when
 * empty, while release and push store one at the end.
 */
public class ArrayObjectPool implements ObjectPool {

    public final Object[] items;
    public int size;

    /**
     * The capacity is fixed here; a non-positive size is reported through
     * Unreachable.illegalArgument.
     */
    public ArrayObjectPool(int maxPoolSize) {
        if (maxPoolSize > 0) {
            this.items = new Object[maxPoolSize];
        } else {
            Unreachable.illegalArgument("The max pool size must be > 0");
            throw null;
        }
    }

    @Override
    public Object acquire() {
        int i = this.size;
        Object instance = null;
        if (i > 0) {
            int lastIndex = i - 1;
            Object candidate = this.items[lastIndex];
            candidate.getClass();
            // Clearing the slot stops the array from holding a reference to an object the pool no
            // longer owns.
            this.items[lastIndex] = null;
            this.size--;
            instance = candidate;
        }
        return instance;
    }

    @Override
    public boolean release(Object instance) {
        instance.getClass();
        // Duplicates are found by identity (==), not equals; when every slot is full, release
        // returns false and the instance is not kept.
        for (int i = 0; i < this.size; i++) {
            if (this.items[i] == instance) {
                ThrowHelpers.throwIllegalState("Already in the pool!");
                return false;
            }
        }
        int i2 = this.size;
        Object[] objArr = this.items;
        if (i2 < objArr.length) {
            objArr[i2] = instance;
            this.size = i2 + 1;
            return true;
        }
        return false;
    }

    /**
     * Unlike release, push does no duplicate or null check and silently drops the instance when
     * all slots are full.
     */
    public void push(Object instance) {
        int i = this.size;
        Object[] objArr = this.items;
        if (i < objArr.length) {
            objArr[i] = instance;
            this.size = i + 1;
        }
    }

    /**
     * Default capacity is 256 slots.
     */
    public ArrayObjectPool() {
        this.items = new Object[256];
    }
}
