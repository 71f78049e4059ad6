/*
 * Callback that stores a new boolean at a fixed index of one state list, then lets
 * notifyIfAllClear inspect both lists together with the callback.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ListItemSetAction implements Function1 {
    public final SnapshotStateList items;
    public final int index;
    public final Function1 callback;
    public final SnapshotStateList otherItems;

    public ListItemSetAction(SnapshotStateList items, int index, Function1 callback, SnapshotStateList otherItems) {
        this.items = items;
        this.index = index;
        this.callback = callback;
        this.otherItems = otherItems;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean checked = (Boolean) obj;
        // A null input fails here with a NullPointerException before the list is changed.
        checked.getClass();
        SnapshotStateList items = this.items;
        // The index must already exist in the list, because set replaces an element and never
        // appends one.
        items.set(this.index, checked);
        OrderComposablesKt.notifyIfAllClear(this.callback, items, this.otherItems);
        return Unit.INSTANCE;
    }
}
