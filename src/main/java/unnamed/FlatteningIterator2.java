/*
 * Iterates every element of a sequence of immutable collections in turn, with next switching
 * currentIterator to the following collection from outerIterator once the current one is drained.
 * Both fields must be set before the first call.
 */
package unnamed;

import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.UnmodifiableIterator;

public final class FlatteningIterator2 extends UnmodifiableIterator {
    public UnmodifiableIterator currentIterator;
    public UnmodifiableIterator outerIterator;

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.currentIterator.hasNext() || this.outerIterator.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (!this.currentIterator.hasNext()) {
            this.currentIterator = ((ImmutableCollection) this.outerIterator.next()).iterator();
        }
        return this.currentIterator.next();
    }
}
