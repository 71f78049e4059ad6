/*
 * Finds the first PurchaseLimit in a list that PurchaseLimitRules.applies accepts for the given
 * context, falling back to a PurchaseLimit built from two empty lists.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class ListSearch {

    public static final PurchaseLimit findFirst(List list, GaugeContext predicate) {
        kotlin.sequences.Sequence iterable = kotlin.collections.CollectionsKt.asSequence(list);
        kotlin.jvm.functions.Function1<Object, Boolean> wrapper = limit -> PurchaseLimitRules.applies((PurchaseLimit) limit, predicate);
        // The sequence is lazy, so applies is not called on elements after the first match.
        kotlin.sequences.Sequence filterSequence = kotlin.sequences.SequencesKt.filter(iterable, wrapper);
        PurchaseLimit bestPurchaseLimit = (PurchaseLimit) kotlin.sequences.SequencesKt.firstOrNull(filterSequence);
        // An empty list and a list with no match both get the fallback.
        if (bestPurchaseLimit == null) {
            EmptyList emptyList = EmptyList.INSTANCE;
            return new PurchaseLimit(emptyList, emptyList);
        }
        return bestPurchaseLimit;
    }
}
