/*
 * An insertion-ordered map stored as a doubly linked list of LinkedNode, with keys found by a
 * linear equals scan. Each iterator it hands out is recorded in a weak map, so remove can tell
 * every live iterator about a node before unlinking it. size is kept in step by putIfAbsent and
 * remove, and equals, hashCode and toString all walk the entries through iterator().
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class SafeIterableMap implements Iterable {
    /**
     * head is the oldest entry and tail the newest; both are null only when the map is empty.
     */
    public LinkedNode head;
    public LinkedNode tail;
    /**
     * Iterators are weak keys, so ones the caller drops can be collected; only the key set is
     * read, and every value is Boolean.FALSE.
     */
    public final WeakHashMap iterators = new WeakHashMap();
    public int size = 0;

    /**
     * remove casts every registered iterator to this type, so each must extend it.
     */
    public abstract static class IteratorListener {
        public abstract void onNodeRemoved(LinkedNode node);
    }

    /**
     * An existing key keeps its old value, which is returned unchanged; a new key is appended at
     * the tail and null is returned.
     */
    public final Object putIfAbsent(Object key, Object value) {
        LinkedNode existing;
        for (existing = this.head; existing != null && !existing.key.equals(key); existing = existing.next) {
        }
        if (existing != null) {
            return existing.value;
        }
        LinkedNode node = new LinkedNode(key, value);
        this.size++;
        LinkedNode last = this.tail;
        // Into an empty list the node becomes both head and tail.
        if (last == null) {
            this.head = node;
            this.tail = node;
            return null;
        }
        last.next = node;
        node.prev = last;
        this.tail = node;
        return null;
    }

    public final Object remove(Object obj) {
        LinkedNode node;
        for (node = this.head; node != null && !node.key.equals(obj); node = node.next) {
        }
        // An absent key returns null without notifying any iterator.
        if (node == null) {
            return null;
        }
        this.size--;
        WeakHashMap weakHashMap = this.iterators;
        // Iterators are told before the node's links are cleared, so they still see its prev and
        // next.
        if (!weakHashMap.isEmpty()) {
            Iterator it = weakHashMap.keySet().iterator();
            while (it.hasNext()) {
                ((IteratorListener) it.next()).onNodeRemoved(node);
            }
        }
        LinkedNode previous = node.prev;
        LinkedNode following = node.next;
        // A node with no predecessor was the head, so head moves to its successor.
        if (previous != null) {
            previous.next = following;
        } else {
            this.head = following;
        }
        LinkedNode nextNode = node.next;
        // A node with no successor was the tail, so tail moves back to its predecessor.
        if (nextNode != null) {
            nextNode.prev = previous;
        } else {
            this.tail = previous;
        }
        node.next = null;
        node.prev = null;
        return node.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SafeIterableMap)) {
            return false;
        }
        SafeIterableMap safeIterableMap = (SafeIterableMap) obj;
        // Maps of different sizes are unequal without walking them.
        if (this.size != safeIterableMap.size) {
            return false;
        }
        Iterator iterator = iterator();
        Iterator otherIterator = safeIterableMap.iterator();
        while (iterator.hasNext() && otherIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            Object next = otherIterator.next();
            if ((entry == null && next != null) || (entry != null && !entry.equals(next))) {
                return false;
            }
        }
        // Equal only if both walks end together with every entry pair equal in order.
        return (iterator.hasNext() || otherIterator.hasNext()) ? false : true;
    }

    @Override
    public final int hashCode() {
        Iterator iterator = iterator();
        int hash = 0;
        while (iterator.hasNext()) {
            // A plain sum, so the result does not depend on entry order.
            hash += ((Map.Entry) iterator.next()).hashCode();
        }
        return hash;
    }

    @Override
    public final Iterator iterator() {
        LinkedNode start = this.head;
        LinkedNode end = this.tail;
        // The iterator spans head to tail as they stand now and is registered so later removals
        // reach it.
        NodeIterator nodeIterator = new AscendingIterator();
        nodeIterator.lastNode = end;
        nodeIterator.nextNode = start;
        this.iterators.put(nodeIterator, Boolean.FALSE);
        return nodeIterator;
    }

    @Override
    public final String toString() {
        // Produces "[e1, e2]", or "[]" for an empty map.
        StringBuilder sb = new StringBuilder("[");
        Iterator iterator = iterator();
        while (iterator.hasNext()) {
            sb.append(((Map.Entry) iterator.next()).toString());
            if (iterator.hasNext()) {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }
}
