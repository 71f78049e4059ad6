package unnamed;

/**
 * Has no state; the int argument to the constructor is ignored.
 */
public final class EmptyHolder {
    private EmptyHolder() {
    }

    public EmptyHolder(int i) {
        this();
    }
}
