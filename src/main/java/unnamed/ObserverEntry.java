/*
 * A read-only map entry pairing a key with a lifecycle observer, linked to neighbouring entries
 * through previous and next and carrying an active flag.
 */
package unnamed;

import java.util.Map;

public final class ObserverEntry implements Map.Entry, ReadOnlyMarker {
   public final ObserverKey key;
   public final androidx.lifecycle.y observer;
   public ObserverEntry previous;
   public ObserverEntry next;
   public boolean active;

   public ObserverEntry(ObserverKey key, androidx.lifecycle.y observer) {
      this.key = key;
      this.observer = observer;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else if (other instanceof ObserverEntry) {
         // Keys match by equals, but observers must be the same instance.
         if (this.key.equals(((ObserverEntry) other).key) && this.observer == ((ObserverEntry) other).observer) {
            result = true;
         } else {
            result = false;
         }
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public Object getKey() {
      return this.key;
   }

   @Override
   public Object getValue() {
      return this.observer;
   }

   @Override
   public int hashCode() {
      // Combines the two hashes with the usual multiplier of 31.
      return this.key.hashCode() * 31 + this.observer.hashCode();
   }

   @Override
   public Object setValue(Object value) {
      // Entries are read-only, so replacing the observer is refused.
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public String toString() {
      return "Entry(key=" + this.key + ", value=" + this.observer + ')';
   }
}
