/*
 * Bundles a lifecycle, a store owner, a scope holder and a supplier, all fixed at construction. It
 * also holds two mutable handler slots that are filled later.
 */
package unnamed;

public final class LifecycleBinding {

    public final androidx.lifecycle.e lifecycle;

    public final r74 storeOwner;

    public final CoroutineScopeHolder savedState;

    public final TaggedSupplier dispatcher;

    public LifecycleBinding(androidx.lifecycle.e lifecycle, r74 storeOwner, CoroutineScopeHolder savedState, TaggedSupplier dispatcher) {
        this.lifecycle = lifecycle;
        this.storeOwner = storeOwner;
        this.savedState = savedState;
        this.dispatcher = dispatcher;
    }

    /**
     * Left null by the constructor and assigned from outside.
     */
    public ChildExceptionHandler pendingCallback;
    public ChildExceptionHandler pendingLifecycle;
}
