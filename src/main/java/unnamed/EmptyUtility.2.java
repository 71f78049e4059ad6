package unnamed;

public final class EmptyUtility {
    /**
     * The int argument is ignored. This only exposes the private no-argument constructor.
     */
    public EmptyUtility(int i) {
        this();
    }

    private EmptyUtility() {
    }
}
