/*
 * Mutable float stamped with a time. newInstance copies the value at the current clock time, and
 * withTime copies it at a given time. copyFrom takes only another FloatSnapshot's value and leaves
 * the time unchanged.
 */
package unnamed;

public final class FloatSnapshot extends PooledObject {
    public float value;

    public FloatSnapshot(float value, long time) {
        super(time);
        this.value = value;
    }

    @Override
    public final PooledObject newInstance() {
        return withTime(Clock.current().now());
    }

    @Override
    public final PooledObject withTime(long time) {
        return new FloatSnapshot(this.value, time);
    }

    @Override
    public final void copyFrom(PooledObject other) {
        this.value = ((FloatSnapshot) other).value;
    }
}
