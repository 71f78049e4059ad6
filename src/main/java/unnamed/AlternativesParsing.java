/*
 * Exposes one leading record and a list of further alternatives as a parse source. getFirst reads
 * the value of the leading record. getAlternatives gathers the tail of the leading record, then
 * the tail of each alternative in list order, into one built list paired with an empty list.
 * Equality compares both the leading record and the alternatives list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.collections.builders.ListBuilder;

public final class AlternativesParsing implements ParseSource {
    public final RecordValue first;
    public final ArrayList alternatives;

    public AlternativesParsing(RecordValue recordValue, ArrayList arrayList) {
        this.first = recordValue;
        this.alternatives = arrayList;
    }

    @Override // unnamed.ParseSource
    public final ParsedValue getFirst() {
        return this.first.getValue();
    }

    @Override // unnamed.ParseSource
    public final ParseResult getAlternatives() {
        // The first part of the result is always the shared empty list; only the second part
        // carries the gathered tails.
        EmptyList emptyList = EmptyList.INSTANCE;
        ListBuilder createBuilder = AdapterFactory.createBuilder();
        createBuilder.add(this.first.getTail());
        // Elements are cast to Alternative as the loop walks them, so an element of any other type
        // fails here with a ClassCastException.
        ArrayList<Alternative> arrayList = this.alternatives;
        for (Alternative alternative : arrayList) {
            createBuilder.add(alternative.getTail());
        }
        List built = createBuilder.build();
        return new ParseResult(emptyList, built);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof AlternativesParsing) {
            AlternativesParsing alternativesParsing = (AlternativesParsing) obj;
            if (true == this.first.equals(alternativesParsing.first) && true == this.alternatives.equals(alternativesParsing.alternatives)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.alternatives.hashCode() + (this.first.value.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "AlternativesParsing(" + this.alternatives + ")";
    }
}
