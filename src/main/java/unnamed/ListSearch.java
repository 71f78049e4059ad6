package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class ListSearch {

    /**
     * Never returns null. When the filtered sequence gives null, the result is a PurchaseLimit
     * built from two empty lists.
     */
    public static final PurchaseLimit findFirst(List list, Predicate2 predicate) {
        ListIterable iterable = new ListIterable(list, (byte) 1);
        FunctionWrapper wrapper = new FunctionWrapper(predicate, (byte) 13);
        FilterSequence filterSequence = new FilterSequence(iterable, true, wrapper);
        PurchaseLimit bestPurchaseLimit = (PurchaseLimit) kotlin.sequences.SequencesKt.firstOrNull(filterSequence);
        if (bestPurchaseLimit == null) {
            EmptyList emptyList = EmptyList.INSTANCE;
            return new PurchaseLimit(emptyList, emptyList);
        }
        return bestPurchaseLimit;
    }
}
