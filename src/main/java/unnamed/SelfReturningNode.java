/*
 * A ValueMapper whose apply ignores both arguments and hands back this node itself.
 */
package unnamed;

public final class SelfReturningNode extends BaseFunction implements ValueMapper {

    public Alignment3 source;

    @Override
    public final Object apply(Density density, Object target) {
        return this;
    }
}
