package unnamed;

/**
 * The function argument is never stored, so instances carry no state.
 */
public final class ValueHolder2 {
    public ValueHolder2(NoArgFunction function) {
    }
}
