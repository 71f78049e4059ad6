/*
 * Pairs a key object with an nra value and a volatile active flag that starts true. Equality needs
 * the very same key object and equal values; the hash adds the key's hash to the hash of the
 * value's f field.
 */
package unnamed;

public final class KeyedEntry {
    public final Object key;
    public volatile boolean active;
    public final nra value;

    public KeyedEntry(Object obj, nra subscriberMethod) {
        this.key = obj;
        this.value = subscriberMethod;
        this.active = true;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o instanceof KeyedEntry) {
            final KeyedEntry keyedEntry = (KeyedEntry)o;
            if (this.key == keyedEntry.key && this.value.equals(keyedEntry.value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.f.hashCode() + this.key.hashCode();
    }
}
