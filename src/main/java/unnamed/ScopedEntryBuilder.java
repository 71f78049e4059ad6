/*
 * Records ScopedEntry objects into a shared map of sets keyed by scope string. addEntries first
 * handles each key in the first list, then adds the second list's values under the null key. Each
 * entry's grant is 1 or 0, taken from flag, which is fixed at construction. The sets are
 * LinkedHashSet, so insertion order is kept and duplicates collapse by ScopedEntry equality.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ScopedEntryBuilder {

    public final boolean flag;
    public final Map map;

    public ScopedEntryBuilder(int permission, Map map) {
        boolean z = true;
        // Any nonzero permission gives true; only 0 gives false.
        if (permission == 0) z = false;
        this.flag = z;
        this.map = map;
    }

    public final void addEntries(List list, List list2) {
        list.getClass();
        list2.getClass();
        // Example: keys [a] and values [x, y] add (g,a,x), (g,a,y) and (g,a,null) under a, then
        // (g,null,x) and (g,null,y) under null.
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            Map lStringMapOf = this.map;
            int grant = this.flag ? 1 : 0;
            Object crazyObject = lStringMapOf.get(key);
            // A missing set is created and stored before use, so later calls append to the same
            // set.
            if (crazyObject == null) {
                lStringMapOf.put(key, crazyObject = new LinkedHashSet<ScopedEntry>());
            }
            Set dynMutSet = (Set) crazyObject;
            Iterator ipairs = ((Iterable) list2).iterator();
            while (ipairs.hasNext()) {
                String it = (String) ipairs.next();
                dynMutSet.add(new ScopedEntry(grant, key, it));
            }
            // After its value entries, each key also gets one entry with a null value.
            dynMutSet.add(new ScopedEntry(grant, key, null));
        }
        Map lStringMapOf2 = this.map;
        int grant2 = this.flag ? 1 : 0;
        // Entries under the null key apply to every scope.
        Object crazyObject2 = lStringMapOf2.get(null);
        if (crazyObject2 == null) {
            lStringMapOf2.put(null, crazyObject2 = new LinkedHashSet<ScopedEntry>());
        }
        Set dynMutSet2 = (Set) crazyObject2;
        // list2 is iterated once per key and once more here, so it must be iterable repeatedly.
        Iterator ipairs = ((Iterable) list2).iterator();
        while (ipairs.hasNext()) {
            String it = (String) ipairs.next();
            dynMutSet2.add(new ScopedEntry(grant2, null, it));
        }
    }
}
