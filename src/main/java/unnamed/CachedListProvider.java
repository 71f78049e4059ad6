/*
 * Memoizes measured item lists by index in a PendingLayoutState created once per instance.
 * loadList asks the measure scope for an index's measurables, measures each one with the given
 * constraints, and stores the resulting list under that index.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class CachedListProvider {

    public final PendingLayoutState cache;

    public CachedListProvider() {
        this.cache = PendingLayoutStates.create();
    }

    // Measures the items at an index once and reuses the results on later calls.
    public final List loadList(LazyListMeasureScope measureScope, int index, long constraints) {
        PendingLayoutState cache = this.cache;
        // The key is the index alone, so a later call with different constraints still returns the
        // list measured first.
        List cachedList = (List)cache.get(index);
        if (cachedList != null) {
            return cachedList;
        }
        List measurables = measureScope.measureItem(index);
        int size = measurables.size();
        // Presized to the measurable count, and results keep the same order as the measurables.
        ArrayList measurables2 = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            measurables2.add(((Measurable) measurables.get(i)).measure(constraints));
        }
        cache.put(index, measurables2);
        return measurables2;
    }
}
