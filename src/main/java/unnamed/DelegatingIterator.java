package unnamed;

import java.util.Iterator;

/**
 * Implements an Iterator that delegates all its operations directly to another iterator.
 */
public abstract class DelegatingIterator extends DelegatingObject implements Iterator {

    /**
     * Every call fetches iteratorDelegate() again, so it must return the same iterator each time
     * or the iteration position is lost.
     */
    public abstract Iterator iteratorDelegate();

    @Override
    public Object delegate() {
        return iteratorDelegate();
    }

    @Override
    public final boolean hasNext() {
        return iteratorDelegate().hasNext();
    }

    @Override
    public Object next() {
        return iteratorDelegate().next();
    }

    @Override
    public void remove() {
        iteratorDelegate().remove();
    }
}
