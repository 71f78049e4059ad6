/*
 * Holds three WeakHashMaps, whose entries drop once their keys are no longer strongly reachable.
 */
package unnamed;

import java.util.WeakHashMap;

public final class WeakMapHolder {
   public final WeakHashMap cache = new WeakHashMap();
   public final WeakHashMap observers = new WeakHashMap();
   public final WeakHashMap tags = new WeakHashMap();
}
