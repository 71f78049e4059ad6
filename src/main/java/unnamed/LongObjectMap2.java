/*
 * Immutable map from long keys to objects, stored as parallel arrays sorted by key, with the first
 * size entries counted as live. indexOfKey binary-searches those keys. put builds and returns a
 * new map with the pair inserted in key order and null-valued entries dropped, leaving this
 * instance unchanged.
 */
package unnamed;

public final class LongObjectMap2 {
   public final int size;
   public final long[] keys;
   public final Object[] values;

   public LongObjectMap2(int size, long[] keys, Object[] values) {
      this.size = size;
      this.keys = keys;
      this.values = values;
   }

   /**
    * Returns the matching index, or minus the insertion point minus one. For keys [10,20,30] and
    * key 25, the search moves low to 2, then high to 1, and returns -3.
    */
   public final int indexOfKey(long key) {
      int high = this.size - 1;
      if(high == -1) {
         return -1;
      } else if(high != 0) {
         int low = 0;

         while(true) {
            int notFound = -low - 1;
            if(high < low) {
               return notFound;
            }

            // Addition binds before >>>, so this computes (low + high) >>> 1, and the unsigned
            // shift keeps the midpoint non-negative.
            int mid = low + high >>> 1;
            long diff = this.keys[mid] - key;
            if(diff < 0L) {
               low = mid + 1;
            } else {
               if(diff <= 0L) {
                  return mid;
               }

               high = mid - 1;
            }
         }
      } else {
         // With exactly one entry it returns 0 on a match, -2 when the stored key is larger and -1
         // when it is smaller.
         long first = this.keys[0];
         return first == key?0:(first > key?-2:-1);
      }
   }

   public final LongObjectMap2 put(Object value, long key) {
      Object[] values = this.values;
      int target = 0;
      int count = 0;
      // The new size counts non-null values across the whole values array, plus one for the new
      // pair.
      for(Object existing : values) {
         if(existing != null) {
            ++count;
         }
      }

      int newSize = count + 1;
      long[] newKeys = new long[newSize];
      Object[] newValues = new Object[newSize];
      if(newSize > 1) {
         // copies the non-null entries and inserts the new pair in key order
         int source = 0;
         // For example, keys [10,30] plus key 20: 10 is copied, 30 exceeds 20 so 20 is placed and
         // the loop breaks, and the loop below then copies 30.
         while(target < newSize && source < this.size) {
            long existingKey = this.keys[source];
            Object existingValue = values[source];
            if(existingKey > key) {
               newKeys[target] = key;
               newValues[target] = value;
               ++target;
               break;
            }

            if(existingValue != null) {
               newKeys[target] = existingKey;
               newValues[target] = existingValue;
               ++target;
            }

            ++source;
         }

         // If no existing key exceeded the new one, the pair goes last, at index count.
         if(source == this.size) {
            newKeys[count] = key;
            newValues[count] = value;
         } else {
            while(target < newSize) {
               long existingKey = this.keys[source];
               Object existingValue = values[source];
               if(existingValue != null) {
                  newKeys[target] = existingKey;
                  newValues[target] = existingValue;
                  ++target;
               }

               ++source;
            }
         }
      } else {
         newKeys[0] = key;
         newValues[0] = value;
      }

      return new LongObjectMap2(newSize, newKeys, newValues);
   }
}
