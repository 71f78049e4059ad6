/*
 * Stores lists under a key built from three classes, writing to the shared map only while holding
 * the map's own lock; pending is an atomic reference held alongside it.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class RegistryCache {
   public final AtomicReference pending = new AtomicReference<>();
   public final CartIdMap entries = new CartIdMap();

   public final void register(Class key, Class rawType, Class lang, List zoneId) {
      synchronized (entries) {
         // Locks on entries itself, so other code must lock on the same object to read the map
         // safely.
         entries.put(new ClassTripleKey(key, rawType, lang), zoneId);
      }
   }
}
