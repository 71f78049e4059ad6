package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.jvm.functions.Function0;

/**
 * The refund item row's clear action (its checkbox unchecked): drops the row's selected quantity
 * from the selections, as the row's quantity callback does for a zero quantity, and reports the
 * changed selections and whether any row is still selected.
 */
public final class RefundClearCallback implements Function0 {
    public final int index;
    public final kotlin.jvm.functions.Function1 onEntriesUpdated;
    public final SnapshotStateList entries;
    public final kotlin.jvm.functions.Function1 onTotalUpdated;
    public final SnapshotStateList totalEntries;

    public RefundClearCallback(int index, kotlin.jvm.functions.Function1 onEntriesUpdated, SnapshotStateList entries,
            kotlin.jvm.functions.Function1 onTotalUpdated, SnapshotStateList totalEntries) {
        this.index = index;
        this.onEntriesUpdated = onEntriesUpdated;
        this.entries = entries;
        this.onTotalUpdated = onTotalUpdated;
        this.totalEntries = totalEntries;
    }

    @Override
    public final Object invoke() {
        return new AmountListUpdater(index, onEntriesUpdated, entries, onTotalUpdated, totalEntries)
                .invoke(new Quantity(com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO()));
    }
}
