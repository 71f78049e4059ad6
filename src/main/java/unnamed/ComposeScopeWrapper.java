package unnamed;

public final class ComposeScopeWrapper extends androidx.compose.runtime.e {
    /**
     * Passes the invalidate callback straight to the superclass and adds no behavior.
     */
    public ComposeScopeWrapper(NoArgFunction invalidate) {
        super(invalidate);
    }
}
