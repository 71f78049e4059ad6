/*
 * Yields four maps, one per group in KeyCodeTables.ENTRY_GROUPS, each mapping entry name to entry.
 */
package unnamed;

import java.util.Enumeration;
import java.util.HashMap;

public class MapEnumeration implements Enumeration {
    public int index = 0;

    @Override
    public final boolean hasMoreElements() {
        return this.index < 4;
    }

    @Override
    public final Object nextElement() {
        HashMap hashMap = new HashMap();
        for (KeyCodeEntry keyCodeEntry : KeyCodeTables.ENTRY_GROUPS[this.index]) {
            // A fresh HashMap is built per call; when entries in a group share a name, the last
            // one is kept.
            hashMap.put(keyCodeEntry.name, keyCodeEntry);
        }
        this.index++;
        return hashMap;
    }
}
