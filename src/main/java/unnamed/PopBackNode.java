/*
 * A single shared node whose popBack undoes a pending entry keyed by the first argument of the
 * node list.
 */
package unnamed;

import java.util.ArrayList;

public final class PopBackNode extends BlockStoreBase {
    public static final PopBackNode INSTANCE = new PopBackNode();

    private PopBackNode() {
        super(0, 1, 1);
    }

    @Override
    public final void popBack(InputCursor nodeList, NullableRequest request, GapBuffer content, EventSink event, ProductListProvider library) {
        PendingEntry pendingEntry;
        Disposable disposable = (Disposable) nodeList.argAt(0);
        ObjectMap objectMap = event.pending;
        // Nothing happens unless event.pending exists and holds an entry for that key.
        if (objectMap != null && (pendingEntry = (PendingEntry) objectMap.get(disposable)) != null) {
            ArrayList arrayList = event.history;
            if (arrayList != null) {
                // The last history entry is removed, and an empty history list throws
                // IndexOutOfBoundsException here. event.current changes only when the removed
                // entry is non-null.
                e47 previous = (e47) arrayList.remove(arrayList.size() - 1);
                if (previous != null) {
                    event.current = previous;
                }
            }
            // The pending entry is removed even when history is null.
            objectMap.remove(disposable);
        }
    }
}
