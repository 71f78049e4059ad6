/*
 * Keeps up to four reusable ResultBuilder instances in a fixed array, with the array itself as the
 * lock. obtain takes the first filled slot or makes a new builder; recycle copies out the
 * builder's items, resets all of its state and parks it in the first empty slot, dropping it when
 * all four slots are taken.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;

public final class ResultBuilderPool {
   public static final ConcurrentHashMap cache = new ConcurrentHashMap<>();
   public static final ResultBuilder[] pool = new ResultBuilder[4];

   public static ArrayList recycle(ResultBuilder builder) {
      // The copy is taken before clearing, so the caller still has the items after the builder is
      // reused.
      ArrayList items = new ArrayList<>(builder.items);
      builder.items.clear();
      builder.keys.clear();
      builder.values.clear();
      builder.buffer.setLength(0);
      builder.lastKey = null;
      builder.dirty = false;
      ResultBuilder[] lock = pool;
      synchronized(lock) {
         for (int index = 0; index < 4; index++) {
            ResultBuilder[] slots = pool;
            if (slots[index] == null) {
               slots[index] = builder;
               return items;
            }
         }

         return items;
      }
   }

   public static ResultBuilder obtain() {
      ResultBuilder[] lock = pool;
      synchronized(lock) {
         int index = 0;

         while (index < 4) {
            ResultBuilder[] slots = pool;
            ResultBuilder cached = slots[index];
            if (cached != null) {
               slots[index] = null;
               return cached;
            }

            index++;
         }
      }

      return new ResultBuilder();
   }
}
