/*
 * Builds a WeakBindingListener on construction, passing itself as the callback along with the
 * adapters, an int and the reference queue. onEvent does nothing. addTarget and onError always
 * throw whatever MiscHelpers.newClassCastException returns for their argument.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;

public final class ReferenceTracker extends PropertyChangeCallback implements EventListener3 {
    public final WeakBindingListener referenceStore;

    public ReferenceTracker(BindingAdapters bindingAdapters, int i, ReferenceQueue referenceQueue) {
        this.referenceStore = new WeakBindingListener(bindingAdapters, i, this, referenceQueue);
    }

    @Override
    public final void onEvent(LifecycleSource lifecycleSource) {
    }

    @Override
    public final void addTarget(Object obj) {
        throw MiscHelpers.newClassCastException(obj);
    }

    @Override
    public final void onError(Object obj) {
        throw MiscHelpers.newClassCastException(obj);
    }
}
