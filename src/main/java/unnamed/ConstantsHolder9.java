package unnamed;

/**
 * Both constructors produce the same instance with no state.
 */
public final class ConstantsHolder9 {

    // The argument is ignored.
    public ConstantsHolder9(int ignored) {
        this();
    }

    private ConstantsHolder9() {
    }
}
