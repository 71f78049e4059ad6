/*
 * Keeps the key's hash apart from the weakly held key, so getHash still answers after the referent
 * is cleared and getKey returns null. This base has no successor entry, but subclasses may
 * override getNext.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * A weak reference that keeps the hash code it was created with.
 */
public abstract class HashedWeakReference extends WeakReference implements HashEntry {
    public final int hash;

    public HashedWeakReference(
        ReferenceQueue queue,
        Object key,
        int hash
    ) {
        super(key, queue);
        this.hash = hash;
    }

    @Override
    public final Object getKey() {
        return get();
    }

    @Override
    public final int getHash() {
        return this.hash;
    }

    @Override
    public HashEntry getNext() {
        return null;
    }
}
