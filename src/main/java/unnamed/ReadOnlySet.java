/*
 * Gives read-only sets the standard Set equality and hash. A set equals any Set of the same size
 * all of whose elements it contains, and it hashes as the sum of its element hashes, with null
 * counting as 0.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public abstract class ReadOnlySet extends AbstractReadOnlyCollection implements Set {

    public static final ReadOnlySetCompanion Companion = new ReadOnlySetCompanion(0);

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Set)) {
            return false;
        }
        Set set = (Set) o;
        Companion.getClass();
        return size() == set.size() && containsAll((Collection) set);
    }

    @Override
    public final int hashCode() {
        Companion.getClass();
        Iterator itIterator = iterator();
        int iHashCode = 0;
        while (itIterator.hasNext()) {
            Object next = itIterator.next();
            iHashCode += next != null ? next.hashCode() : 0;
        }
        return iHashCode;
    }

    @Override
    public Iterator iterator() {
        // hashCode walks this iterator, so a subclass must override it or hashCode throws.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public static final class ReadOnlySetCompanion {
        public ReadOnlySetCompanion(int i) {
            this();
        }

        private ReadOnlySetCompanion() {
        }
    }
}
