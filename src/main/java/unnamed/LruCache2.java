/*
 * Holds a LinkedHashMap in access order, so reads move entries to the end; default capacity 16.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class LruCache2 {
    public final LinkedHashMap map;

    public LruCache2(int initialCapacity) {
        this.map = new LinkedHashMap(initialCapacity, 0.75f, true);
    }

    public LruCache2() {
        this(16);
    }
}
