/*
 * Walks the linked entries of a LinkedListMultimap from its head and yields each key once, in the
 * order it first appears. A set of keys already met lets next() jump over later entries whose key
 * repeats. A snapshot of the multimap's modCount makes every call fail through ThrowHelpers if the
 * multimap changed outside this iterator. remove() drops all entries of the last key returned and
 * then takes the new modCount.
 */
package unnamed;

import com.google.common.collect.LinkedListMultimap;
import com.google.common.collect.Maps;

import java.util.HashSet;
import java.util.Iterator;

public final class DistinctKeyIterator implements Iterator {
    /**
     * Entry whose key was last returned; it is null before the first next() and after each
     * remove().
     */
    public LinkedMapEntry lastReturned;
    public final LinkedListMultimap multimap;
    public final HashSet seenKeys;
    /**
     * Next entry whose key has not yet been returned, or null when the walk is done.
     */
    public LinkedMapEntry next;
    public int expectedModCount;

    public DistinctKeyIterator(LinkedListMultimap linkedListMultimap) {
        this.multimap = linkedListMultimap;
        int size = linkedListMultimap.keySet().size();
        // Presized from the distinct key count, since the set never holds more keys than that.
        this.seenKeys = new HashSet<>(Maps.b(size));
        this.next = linkedListMultimap.head;
        this.expectedModCount = linkedListMultimap.modCount;
    }

    @Override
    public final boolean hasNext() {
        if (this.multimap.modCount != this.expectedModCount) {
            ThrowHelpers.throwConcurrentModification();
            return false;
        }
        return this.next != null;
    }

    @Override
    public final Object next() {
        LinkedMapEntry following;
        if (this.multimap.modCount != this.expectedModCount) {
            ThrowHelpers.throwConcurrentModification();
            return null;
        }
        if (this.next == null) {
            Unreachable.throwUnreachable();
            return null;
        }
        LinkedMapEntry current = this.next;
        this.lastReturned = current;
        // Recording the key before advancing lets the skip loop pass over this key's later
        // entries.
        this.seenKeys.add(current.key);
        // skip entries whose key has already been returned
        do {
            following = this.next.next;
            this.next = following;
            if (following == null) {
                break;
            }
        } while (!this.seenKeys.add(following.key));
        // Example: with entries a, b, a, c, the first call returns a and stops on b. The second
        // call returns b, skips the repeated a and stops on c.
        return this.lastReturned.key;
    }

    @Override
    public final void remove() {
        if (this.multimap.modCount != this.expectedModCount) {
            ThrowHelpers.throwConcurrentModification();
            return;
        }
        Preconditions2.checkState("no calls to next() since the last call to remove()", this.lastReturned != null);
        // Removes every value stored under that key, not only the one entry that was returned.
        this.multimap.removeAllNodes(this.lastReturned.key);
        this.lastReturned = null;
        // Taking the multimap's new count stops this iterator's own removal from tripping the
        // check in later calls.
        this.expectedModCount = this.multimap.modCount;
    }
}
