/*
 * Map entry over a key and value that, when its value is set, also stores the new value through
 * the cache field's put.
 */
package unnamed;

import java.util.Map;

public final class WriteThroughEntry implements Map.Entry {
    public final com.google.common.cache.e cache;
    public final Object key;
    public Object value;

    public WriteThroughEntry(com.google.common.cache.e cache, Object key, Object value) {
        this.cache = cache;
        this.key = key;
        this.value = value;
    }

    public final boolean equals(Object other) {
        if (other instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) other;
            // Key and value are assumed non-null, and equality and the XOR hash follow the
            // Map.Entry contract.
            if (this.key.equals(entry.getKey()) && this.value.equals(entry.getValue())) {
                return true;
            }
        }

        return false;
    }

    public final Object getKey() {
        return this.key;
    }

    public final Object getValue() {
        return this.value;
    }

    public final int hashCode() {
        int keyHash = this.key.hashCode();
        return keyHash ^ this.value.hashCode();
    }

    // Writes the new value through to the cache before updating this entry.
    public final Object setValue(Object newValue) {
        Object previous = this.cache.put(this.key, newValue);
        this.value = newValue;
        // The returned value is whatever the cache's put returned, not this entry's previous
        // field; if put throws, the entry is unchanged.
        return previous;
    }

    public final String toString() {
        return this.key + "=" + this.value;
    }
}
