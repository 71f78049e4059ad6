/*
 * Set view over a wrapped collection. Reads go to the collection through delegate, while equals
 * and hashCode follow Guava's Set rules, so it equals any Set with the same elements.
 */
package unnamed;

import com.google.common.collect.Sets;

import java.util.Collection;
import java.util.Set;

public final class CollectionBackedSet extends DelegatingCollection implements Set {
    public final Collection collection;

    @Override
    public final boolean equals(Object obj) {
        return Sets.equalsImpl(this, obj);
    }

    @Override
    public final int hashCode() {
        return Sets.hashCodeImpl(this);
    }

    @Override
    public final Collection delegate() {
        return this.collection;
    }

    public CollectionBackedSet(Collection collection2) {
        this.collection = collection2;
    }
}
