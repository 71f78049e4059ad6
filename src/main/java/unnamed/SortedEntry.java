/*
 * Map entry with a comparable key and a replaceable value, ordered by key and tied to an
 * EntryOwner. Equality and hash follow the Map.Entry rules, so it equals any entry with the same
 * key and value. setValue consults the owner before changing anything.
 */
package unnamed;

import java.util.Map;

public final class SortedEntry implements Map.Entry, Comparable {

    public final EntryOwner owner;

    public final Comparable key;

    public Object value;

    public SortedEntry(EntryOwner owner, Comparable comparable, Object obj) {
        this.owner = owner;
        this.key = comparable;
        this.value = obj;
    }

    @Override
    public final int compareTo(Object obj) {
        SortedEntry other = (SortedEntry) obj;
        // Ordering uses only the key. The argument must be a SortedEntry, and a null key fails
        // with NullPointerException.
        return this.key.compareTo(other.key);
    }

    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof Map.Entry) {
                Map.Entry entry = (Map.Entry) obj;
                Object otherKey = entry.getKey();
                Comparable comparable = this.key;
                // For both key and value, a null matches only another null.
                if (comparable == null ? otherKey == null : comparable.equals(otherKey)) {
                    Object current = this.value;
                    Object otherValue = entry.getValue();
                    if (current == null ? otherValue == null : current.equals(otherValue)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    public final int hashCode() {
        int i;
        Comparable comparable = this.key;
        int i2 = 0;
        if (comparable != null) {
            i = comparable.hashCode();
        } else {
            i = 0;
        }
        Object obj = this.value;
        if (obj != null) {
            i2 = obj.hashCode();
        }
        // XOR of the key and value hashes, as Map.Entry prescribes. For example, key "a" with a
        // null value hashes to "a".hashCode().
        return i ^ i2;
    }

    @Override
    public final Object setValue(Object obj) {
        // The owner is checked first; only if ensureMutable returns normally is the old value
        // replaced and returned.
        this.owner.ensureMutable();
        Object obj2 = this.value;
        this.value = obj;
        return obj2;
    }

    public final String toString() {
        return this.key + "=" + this.value;
    }
}
