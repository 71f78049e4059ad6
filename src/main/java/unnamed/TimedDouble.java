/*
 * Pooled value pairing a time with a double; newInstance and withTime both create copies that keep
 * this value.
 */
package unnamed;

public final class TimedDouble extends PooledObject {

    public double value;

    public TimedDouble(long time, double value) {
        super(time);
        this.value = value;
    }

    @Override
    public final void copyFrom(PooledObject pooledObject) {
        pooledObject.getClass();
        // Only value is copied, leaving this object's time as it was. An argument that is not a
        // TimedDouble throws ClassCastException.
        this.value = ((TimedDouble) pooledObject).value;
    }

    @Override
    public final PooledObject newInstance() {
        return withTime(this.time);
    }

    @Override
    public final PooledObject withTime(long time) {
        return new TimedDouble(time, this.value);
    }
}
