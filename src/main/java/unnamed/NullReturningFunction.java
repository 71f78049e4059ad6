package unnamed;

/**
 * A shared stateless instance; invoke always returns null.
 */
public final class NullReturningFunction implements NoArgFunction {
    public static final NullReturningFunction INSTANCE;

    @Override
    public final Object invoke() {
        return null;
    }

    static {
        INSTANCE = new NullReturningFunction();
    }
}
