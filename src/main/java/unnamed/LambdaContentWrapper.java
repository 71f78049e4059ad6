package unnamed;

/**
 * Adds no behaviour and passes the function to HolderBase unchanged.
 */
public final class LambdaContentWrapper extends HolderBase
{
    public LambdaContentWrapper(final TwoArgFunction function) {
        super(function);
    }
}
