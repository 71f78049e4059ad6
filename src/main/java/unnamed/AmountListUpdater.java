/*
 * Updates one entry of a shared list when a new Quantity arrives: it finds the RefundLineItem
 * whose lineIndex equals itemId and removes, replaces or adds it based on the amount, changing
 * entries in place. Afterwards it calls OrderComposablesKt.notifyIfAllClear with onTotalUpdated,
 * totalEntries and the updated list, then hands the same list to onEntriesUpdated, and returns
 * Unit.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import com.ionspin.kotlin.bignum.decimal.BigDecimal;

import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AmountListUpdater implements Function1 {
    public final int itemId;
    public final SnapshotStateList entries;
    public final Function1 onEntriesUpdated;
    public final Function1 onTotalUpdated;
    public final SnapshotStateList totalEntries;

    public AmountListUpdater(int itemId, Function1 onEntriesUpdated, SnapshotStateList entries, Function1 onTotalUpdated, SnapshotStateList totalEntries) {
        this.itemId = itemId;
        this.onEntriesUpdated = onEntriesUpdated;
        this.entries = entries;
        this.onTotalUpdated = onTotalUpdated;
        this.totalEntries = totalEntries;
    }

    @Override
    public final Object invoke(Object p1) {
        // Advances in step with the iterator, so it holds the position of the current element when
        // remove or set is called.
        int index = 0;

        Quantity it = (Quantity) p1;
        BigDecimal amount = it.value;

        SnapshotStateList list = entries;
        int id = itemId;
        // An amount at or below BigDecimal.Companion.getZERO() removes the entry. A larger amount replaces the entry
        // or adds a new one.
        if (amount.compareTo(BigDecimal.Companion.getZERO()) <= 0) {
            // Remove the item's entry, if it has one
            SnapshotStateList list2 = list;
            boolean keepLooking = true;
            Iterator iterator = list2.iterator();

            // The loop ends after the first match, so only the first entry with that lineIndex is
            // removed and any later duplicates stay.
            while (iterator.hasNext() && keepLooking) {

                RefundLineItem obj = (RefundLineItem) iterator.next();
                if (obj.lineIndex == id) {
                    list2.remove(index);
                    keepLooking = false;
                }
                index++;
            }
        } else {
            // Replace the item's entry with the new amount, or add one if it has none
            SnapshotStateList list2 = list;
            boolean keepLooking = true;

            Iterator iterator = list2.iterator();
            while (iterator.hasNext() && keepLooking) {
                RefundLineItem obj = (RefundLineItem) iterator.next();
                if (obj.lineIndex == id) {
                    // Keeps the existing lineIndex and wraps the amount in a new DollarValue; with
                    // entries whose lineIndex values are 3 and 7 and an itemId of 7, the element
                    // at index 1 is replaced.
                    list2.set(index, new RefundLineItem(obj.lineIndex, new DollarValue(amount)));
                    keepLooking = false;
                }
                index++;
            }
            // Still true only when nothing matched, including when the list is empty, so the new
            // entry goes at the end.
            if (keepLooking) {
                list2.add(new RefundLineItem(id, new DollarValue(amount)));
            }
        }

        OrderComposablesKt.notifyIfAllClear(onTotalUpdated, totalEntries, list);
        onEntriesUpdated.invoke(list);


        return Unit.INSTANCE;
    }
}
