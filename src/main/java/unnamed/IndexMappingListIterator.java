/*
 * A ListIterator that walks a delegate iterator backwards: next reads the delegate's previous
 * element and previous reads its next one. Indexes are converted through the given ReversedList.
 * canRemove records whether remove or set is allowed; next and previous set it, and add and remove
 * clear it.
 */
package unnamed;

import java.util.ListIterator;

public final class IndexMappingListIterator implements ListIterator {
    public final ReversedList indexMapper;
    public final ListIterator delegate;
    public boolean canRemove;

    @Override
    public final void add(Object e) {
        ListIterator delegate = this.delegate;
        delegate.add(e);
        // Stepping the delegate back over the new element leaves the reversed next unchanged and
        // makes the reversed previous return the added element, as ListIterator.add requires.
        delegate.previous();
        this.canRemove = false;
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasPrevious();
    }

    @Override
    public final boolean hasPrevious() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        ListIterator delegate = this.delegate;
        if (delegate.hasPrevious()) {
            this.canRemove = true;
            return delegate.previous();
        } else {
            Unreachable.throwNoSuchElement();
            return null;
        }
    }

    @Override
    public final int nextIndex() {
        return this.indexMapper.toReversedIndex(this.delegate.nextIndex());
    }

    @Override
    public final Object previous() {
        ListIterator delegate = this.delegate;
        if (delegate.hasNext()) {
            this.canRemove = true;
            return delegate.next();
        } else {
            Unreachable.throwNoSuchElement();
            return null;
        }
    }

    @Override
    public final int previousIndex() {
        // The reversed previous index is always one below the converted next index.
        return this.nextIndex() - 1;
    }

    @Override
    public final void remove() {
        CollectionChecks.checkRemove(this.canRemove);
        this.delegate.remove();
        this.canRemove = false;
    }

    @Override
    public final void set(Object e) {
        // set checks the same flag as remove, so it fails after add or remove until next or
        // previous is called again.
        Preconditions2.checkState(this.canRemove);
        this.delegate.set(e);
    }

    public IndexMappingListIterator(ReversedList indexMapper, ListIterator delegate) {
        this.delegate = delegate;
        this.indexMapper = indexMapper;
    }
}
