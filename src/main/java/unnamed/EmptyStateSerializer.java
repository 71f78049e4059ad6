/*
 * Node element singleton: createState returns a new FocusNode(0, null, 15) on each call, and
 * applyState leaves the given state unchanged. Equality is identity and hashCode is a fixed
 * constant, so it equals only INSTANCE.
 */
package unnamed;

public final class EmptyStateSerializer extends NodeElement
{
    public static final EmptyStateSerializer INSTANCE;
    
    static {
        INSTANCE = new EmptyStateSerializer();
    }
    
    private EmptyStateSerializer() {
    }
    
    @Override
    public final boolean equals(final Object other) {
        return other == this;
    }
    
    @Override
    public final BaseFunction createState() {
        return new FocusNode(0, null, 15);
    }
    
    @Override
    public final void applyState(final BaseFunction state) {
        final FocusNode node = (FocusNode)state;
    }
    
    @Override
    public final int hashCode() {
        return 1739042953;
    }
}
