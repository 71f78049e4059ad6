/*
 * Abstract base for a closed set of state variants. The int constructor just delegates to the
 * private one, and EmptyState is a data-less variant exposed as a shared INSTANCE.
 */
package unnamed;

public abstract class SealedState {
    public SealedState(int i) {
        this();
    }

    private SealedState() {
    }

    /**
     * Variant with no associated data
     */
    public static final class EmptyState extends SealedState {
        public static final SealedState.EmptyState INSTANCE = new SealedState.EmptyState();

        private EmptyState() {
            super(0);
        }
    }
}
