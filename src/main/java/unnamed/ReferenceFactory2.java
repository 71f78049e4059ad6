/*
 * Creates a ReferenceTracker for the binding, id and queue, and returns only that tracker's
 * listener.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;

public class ReferenceFactory2 implements ReferenceFactory {
    @Override
    public final BindingListener createReference(BindingAdapters viewDataBinding, int i, ReferenceQueue referenceQueue) {
        return new ReferenceTracker(viewDataBinding, i, referenceQueue).listener;
    }
}
