/*
 * Expands a delegate of counted elements, returning each element as many times as its count before
 * moving on.
 */
package unnamed;

import java.util.Objects;

import java.util.Iterator;

public final class RepeatingIterator extends CountingIteratorBase {
    public final Iterator delegate;
    public int remainingCount;
    public Object currentElement;

    public RepeatingIterator(CountingIteratorBase it) {
        super();
        this.delegate = it;
    }

    @Override
    public final boolean hasNext() {
        return this.remainingCount > 0 || this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        int i = this.remainingCount;
        // Example: an element with count 3 is returned three times as remainingCount goes 2, 1, 0;
        // a count of 0 still returns it once.
        if (i <= 0) {
            CountedElement countedElement = (CountedElement) this.delegate.next();
            this.currentElement = countedElement.getElement();
            i = countedElement.getCount();
            this.remainingCount = i;
        }
        this.remainingCount = i - 1;
        Object obj = this.currentElement;
        Objects.requireNonNull(obj);
        return obj;
    }
}
