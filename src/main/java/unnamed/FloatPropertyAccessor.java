/*
 * Float property whose get and setValue ignore the target object and read or write the shared
 * FloatBox instead.
 */
package unnamed;

public final class FloatPropertyAccessor extends DecimalConverter {
    public final FloatBox holder;

    public FloatPropertyAccessor(FloatBox pivotHolder) {
        this.holder = pivotHolder;
    }

    @Override
    public final float get(Object object) {
        return this.holder.value;
    }

    @Override
    public final void setValue(Object object, float value) {
        this.holder.value = value;
    }
}
