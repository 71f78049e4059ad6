package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/** The iterator of a Kotlin Sequence (Sequence.iterator()), under the name the Java callers build it with. */
public final class SequenceIterator implements Iterator {
    private final Iterator iterator;

    public SequenceIterator(Sequence sequence) {
        this.iterator = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
