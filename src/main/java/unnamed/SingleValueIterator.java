/*
 * An iterator that yields the stored value exactly once and then reports no further elements.
 */
package unnamed;

public final class SingleValueIterator extends ReadOnlyIterator {
    public final Object value;
    public boolean consumed;

    public SingleValueIterator(Object defaultValue) {
        this.value = defaultValue;
    }

    @Override
    public final boolean hasNext() {
        return !consumed;
    }

    @Override
    public final Object next() {
        if (!this.consumed) {
            this.consumed = true;
            return this.value;
        } else {
            // A second call to next goes to the noSuchElement helper instead of returning the
            // value again.
            Unreachable.noSuchElement();
            return null;
        }
    }
}
