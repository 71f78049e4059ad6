/*
 * A key-value entry that is ordered by its key, with changes to its value gated by its owner.
 * compareTo looks at keys only, so two entries with equal keys and different values compare as 0.
 * equals, by contrast, checks both key and value against any Map.Entry and returns false for them.
 */
package unnamed;

import java.util.Map;

public final class ComparableMapEntry implements Map.Entry, Comparable {
    public final Comparable key;

    /**
     * Consulted on every setValue before the value changes.
     */
    public final MutableOwner owner;

    public Object value;

    public ComparableMapEntry(MutableOwner owner, Comparable key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override
    public final int compareTo(Object o) {
        ComparableMapEntry entry = (ComparableMapEntry) o;
        // Throws ClassCastException for an argument that is not a ComparableMapEntry, and
        // NullPointerException when this key is null.
        return this.key.compareTo(entry.key);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this)
            return true;

        if (object instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) object;
            Object k2 = entry.getKey();
            // Null-safe on both sides, so two null keys match.
            boolean keyMatch = this.key == null ? k2 == null : this.key.equals(k2);
            if (keyMatch) {
                Object v2 = entry.getValue();
                if (this.value == null ? v2 == null : this.value.equals(v2))
                    return true;
            }
        }

        return false;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        int keyHash = this.key == null ? 0 : this.key.hashCode();
        int valueHash = this.value == null ? 0 : this.value.hashCode();
        // Key hash XOR value hash, with null counted as 0, as Map.Entry prescribes, so equal pairs
        // from other Map.Entry types hash alike.
        return keyHash ^ valueHash;
    }

    @Override
    public final Object setValue(Object value) {
        // Runs before the write, so if checkMutable throws, the old value stays in place.
        this.owner.checkMutable();
        Object oldValue = this.value;
        this.value = value;
        return oldValue;
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
