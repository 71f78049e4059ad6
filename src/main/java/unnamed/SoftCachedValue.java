/*
 * A cache value held through a SoftReference, so the garbage collector may clear it under memory
 * pressure, and getValue then returns null. It is registered with the given queue, so the
 * collector enqueues it once it is cleared. It always reports itself as active and not pending,
 * with size 1, and release does nothing. copyWith builds a new soft reference from the given
 * queue, value and spec.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;

public class SoftCachedValue extends SoftReference implements CacheValueRef {
    public final CacheSpec spec;

    public SoftCachedValue(ReferenceQueue queue, Object referent, CacheSpec referenceDurationSpec) {
        // Registering with the queue lets the owner poll references that were cleared.
        super(referent, queue);
        this.spec = referenceDurationSpec;
    }

    @Override
    public final Object getValue() {
        return get();
    }

    @Override
    public final CacheSpec getSpec() {
        return this.spec;
    }

    @Override
    public final boolean isPending() {
        return false;
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public int getSize() {
        // Every entry counts as size 1, whatever its value.
        return 1;
    }

    @Override
    public CacheValueRef copyWith(ReferenceQueue queue, Object value, CacheSpec spec) {
        return new SoftCachedValue(queue, value, spec);
    }

    @Override
    public final void release(Object value) {
    }
}
