/*
 * Mutable holder whose getValue returns the public value field and whose mapValue returns the
 * holder itself, ignoring both arguments.
 */
package unnamed;

public final class ValueHolder3 extends BaseFunction implements ValueMapper, HasValue {

    public Object value;

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final Object mapValue(DensityProvider density, Object otherObj) {
        return this;
    }
}
