/*
 * Enumerates four new empty HashMaps, one per nextElement call, counted by position.
 */
package unnamed;

import java.util.Enumeration;
import java.util.HashMap;

public final class EmptyMapEnumeration implements Enumeration {
   public int position;

   @Override
   public final boolean hasMoreElements() {
      int current = this.position;
      TableEntry[] entries = EntryTable.entries;
      // The limit is the fixed count 4; nextElement itself never checks it.
      return current < 4;
   }

   @Override
   public final Object nextElement() {
      ++this.position;
      return new HashMap();
   }
}
