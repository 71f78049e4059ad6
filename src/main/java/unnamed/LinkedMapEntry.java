/*
 * A map entry with a fixed key and a replaceable value, plus parent, left, right and next links,
 * so one entry can sit in a tree and in a chain at the same time.
 */
package unnamed;

public final class LinkedMapEntry extends MapEntryBase {
    public final Object key;
    public Object value;
    public LinkedMapEntry parent;
    public LinkedMapEntry left;
    public LinkedMapEntry right;
    public LinkedMapEntry next;

    public LinkedMapEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    /**
     * Returns the value being replaced, for example null for an entry created with a null value.
     */
    @Override
    public final Object setValue(Object value) {
        Object previous = this.value;
        this.value = value;
        return previous;
    }
}
