/*
 * Holds two singletons created eagerly when the class loads: an EmptyHolder and an EmptyImpl.
 */
package unnamed;

public final class EmptyHolder {
    public static final EmptyHolder INSTANCE = new EmptyHolder();
    public static final EmptyImpl EMPTY = new EmptyImpl();

    public static final class EmptyImpl extends ConstantsHolder3 {
    }

    private EmptyHolder() {
    }

    /**
     * The int argument is ignored.
     */
    public EmptyHolder(int i) {
        this();
    }
}
