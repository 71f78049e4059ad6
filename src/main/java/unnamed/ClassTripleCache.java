/*
 * Stores one xa6 entry per triple of classes in the shared hz map, keyed by a qz6 built from the
 * three classes. Writes are synchronized on that map.
 */
package unnamed;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public class ClassTripleCache {
    public static final xa6 EMPTY_ENTRY = new xa6(Object.class, Object.class, Object.class,
            Collections.singletonList(new zm2(Object.class, Object.class, Object.class, Collections.EMPTY_LIST,
            new gqb(), null)), null);
    public final AtomicReference pendingValue = new AtomicReference();
    public final hz cache = new hz();

    public ClassTripleCache() {
    }

    public final void put(Class firstClass, Class secondClass, Class thirdClass, xa6 entry) {
        hz map = this.cache;
        synchronized (map) {
            qz6 key = new qz6(firstClass, secondClass, thirdClass);
            // A null entry is replaced by the shared EMPTY_ENTRY, so the map never receives null
            // as a value.
            if (entry == null) {
                entry = EMPTY_ENTRY;
            }
            map.put(key, entry);
        }
    }
}
