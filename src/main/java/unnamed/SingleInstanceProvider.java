/*
 * Wraps a provider so its value is computed once and then shared, using double-checked locking on
 * volatile fields. The of method returns an existing wrapper unchanged rather than wrapping it a
 * second time.
 */
package unnamed;

public final class SingleInstanceProvider implements Provider2 {
    /**
     * This sentinel is distinct from null, so a delegate that returns null still counts as
     * computed.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile Provider2 delegate;

    public volatile Object instance;

    public static Provider2 of(Provider2 delegate) {
        delegate.getClass();
        if (delegate instanceof SingleInstanceProvider) {
            return delegate;
        }
        SingleInstanceProvider result = new SingleInstanceProvider();
        result.instance = UNINITIALIZED;
        result.delegate = delegate;
        return result;
    }

    @Override
    public final Object get() {
        // The volatile field is read once into a local, so once a value is stored the fast path
        // costs one read and takes no lock.
        Object localInstance = instance;
        if (localInstance == UNINITIALIZED) {
            synchronized (this) {
                // The field is read again under the lock, because another thread may have stored a
                // value while this one waited.
                localInstance = instance;
                if (localInstance == UNINITIALIZED) {
                    Object provided = delegate.get();
                    // The field is read again after delegate.get(), because a recursive get inside
                    // the delegate may already have stored a value; a different value throws, and
                    // the same object is kept.
                    Object current = instance;
                    if (current != UNINITIALIZED && current != provided) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                                + current + " & " + provided + ". This is likely due to a circular dependency.");
                    }
                    instance = provided;
                    localInstance = provided;

                    // Null out the reference to the provider. We are never going to need it again, so we
                    // can make it eligible for GC.
                    delegate = null;
                }
            }
        }
        return localInstance;
    }
}
