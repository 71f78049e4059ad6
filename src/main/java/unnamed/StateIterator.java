/*
 * Base for lazy iterators. Subclasses fill value in computeNext, and a state byte caches whether
 * an item is ready. The iterator is read-only, so remove always throws.
 */
package unnamed;

import java.util.Iterator;

public abstract class StateIterator implements Iterator, RemovableIterator {
    /**
     * 0 means nothing is computed, 1 means value is ready, 2 means exhausted, and 3 means a
     * computeNext is in progress or failed. computeNext must end by setting 1 with a value, or 2.
     */
    public byte state;
    public Object value;

    public abstract void computeNext();

    @Override
    public final boolean hasNext() {
        byte current = this.state;
        if (current != 0) {
            if (current != 1) {
                if (current == 2) {
                    return false;
                }
                Unreachable.throwIllegalArgument("hasNext called when the iterator is in the FAILED state.");
                return false;
            }
            return true;
        }
        // State is set to 3 before computing. If computeNext throws or sets neither 1 nor 2, a
        // later hasNext reports the FAILED state.
        this.state = (byte)3;
        this.computeNext();
        return this.state == 1;
    }

    @Override
    public final Object next() {
        byte current = this.state;
        if (current == 1) {
            // Resetting to 0 makes the next call compute a fresh item instead of returning this
            // one again.
            this.state = (byte)0;
            return this.value;
        } else if (current == 2) {
            Unreachable.throwNoSuchElement();
            return null;
        } else {
            // next without a prior hasNext computes on demand, using the same rules.
            this.state = (byte)3;
            this.computeNext();
            if (this.state == 1) {
                this.state = (byte)0;
                return this.value;
            } else {
                Unreachable.throwNoSuchElement();
                return null;
            }
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
