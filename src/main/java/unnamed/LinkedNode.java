/*
 * Map entry whose key and value are fixed, with next and prev links to other nodes. Two nodes are
 * equal when both their keys and their values are equal. hashCode XORs the two hashes, and
 * setValue always throws.
 */
package unnamed;

import java.util.Map;

public final class LinkedNode implements Map.Entry {
    public final Object key;
    /**
     * next and prev are the only mutable fields, so the links can change while the entry itself
     * cannot.
     */
    public LinkedNode next;
    public LinkedNode prev;
    public final Object value;

    public LinkedNode(Object obj, Object obj2) {
        this.key = obj;
        this.value = obj2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LinkedNode)) {
            return false;
        }
        LinkedNode linkedNode = (LinkedNode) obj;
        // Keys and values must be non-null, since equals and hashCode call methods on them.
        if (!this.key.equals(linkedNode.key) || !this.value.equals(linkedNode.value)) {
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

    @Override
    public final int hashCode() {
        int hashCode = this.key.hashCode();
        return this.value.hashCode() ^ hashCode;
    }

    @Override
    public final Object setValue(Object obj) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public final String toString() {
        // Prints as key=value, for example a=1.
        return this.key + "=" + this.value;
    }
}
