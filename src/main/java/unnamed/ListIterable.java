package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/**
 * Kotlin's asSequence over a collection (kind 1: Iterable.asSequence) or an iterator (kind 3: Iterator.asSequence,
 * iterated once), under the name the Java callers use; also the tree's ResultIterable, as HandlerChain and
 * FlowableFactory take it.
 */
public final class ListIterable implements Sequence, ResultIterable {
    public final Object source;
    public final byte kind;

    public ListIterable(Object source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        if (kind == 3) {
            return (Iterator) source;
        }
        return ((Iterable) source).iterator();
    }
}
