package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Kotlin's filtering sequence (Sequence.filter / filterNot) under the name the Java callers use:
 * the items for which the predicate gives sendWhen.
 */
public final class FilterSequence implements Sequence, ResultIterable {
    public final Object source;
    public final boolean sendWhen;
    public final Function1 predicate;

    public FilterSequence(Object source, boolean sendWhen, Function1 predicate) {
        this.source = source;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        Sequence sequence = (Sequence) source;
        return (sendWhen ? SequencesKt.filter(sequence, predicate) : SequencesKt.filterNot(sequence, predicate)).iterator();
    }
}
