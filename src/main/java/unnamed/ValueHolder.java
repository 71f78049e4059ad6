package unnamed;

/**
 * Starts with a null value, enabled, not dirty, timestamp 0.
 */
public class ValueHolder {
    public Object value = null;
    public boolean enabled = true;
    public boolean dirty = false;
    public long timestamp = 0;

    public ValueHolder() {
    }

    /** A holder that starts with the given value (a lock object, a remembered calculation). */
    public ValueHolder(Object value) {
        this.value = value;
    }
}
