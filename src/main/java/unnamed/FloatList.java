/*
 * Float array builder: size is the write position, and build() returns a copy of data trimmed to
 * size.
 */
package unnamed;

import java.util.Arrays;

public final class FloatList extends ArrayBuilder {
   public float[] data;
   public int size;

   @Override
   public final Object build() {
      return Arrays.copyOf(this.data, this.size);
   }

   @Override
   public final void ensureCapacity(int required) {
      float[] current = this.data;
      if (current.length < required) {
         // Capacity becomes the larger of double the length and required: length 4 needing 5 gives
         // 8, and needing 10 gives 10.
         int doubled = current.length * 2;
         int capacity = doubled;
         if (required >= doubled) {
            capacity = required;
         }

         current = Arrays.copyOf(current, capacity);
         this.data = current;
      }

   }

   @Override
   public final int getPosition() {
      return this.size;
   }
}
