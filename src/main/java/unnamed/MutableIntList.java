/*
 * Growable list of primitive ints backed by the inherited content array and size field; add,
 * removeAt and set work only on the first size slots.
 */
package unnamed;

import java.util.Arrays;

public final class MutableIntList extends IntListBase {
   /**
    * Both no-argument paths end at the int constructor with a capacity of 16; a capacity of 0 uses
    * the shared empty array instead.
    */
   public MutableIntList() {
      this((Object)null);
   }

   public MutableIntList(Object unused) {
      this(16);
   }

   public MutableIntList(int initCapacity) {
      int[] initial;
      if (initCapacity == 0) {
         initial = EmptyArrays.EMPTY_INT_ARRAY;
      } else {
         initial = new int[initCapacity];
      }

      this.content = initial;
   }

   public final void add(int element) {
      this.ensureCapacity(this.size + 1);
      int[] values = this.content;
      int currentSize = this.size;
      values[currentSize] = element;
      this.size = currentSize + 1;
   }

   public final void ensureCapacity(int capacity) {
      int[] values = this.content;
      if (values.length < capacity) {
         // Grows to the larger of the requested capacity and 1.5 times the old length. For
         // example, adding one element to a full 16-slot list asks for 17 and gets 24.
         this.content = Arrays.copyOf(values, Math.max(capacity, values.length * 3 / 2));
      }
   }

   public final void removeAt(int index) {
      if (index >= 0 && index < this.size) {
         int[] values = this.content;
         int removed = values[index];
         int currentSize = this.size;
         // Elements after the index shift left by one slot; removing the last element needs no
         // move, only the smaller size.
         if (index != currentSize - 1) {
            ArrayUtils.moveRange(index, index + 1, currentSize, values, values);
         }

         this.size--;
      } else {
         Checks.fail("Index must be between 0 and size");
      }
   }

   public final void set(int index, int element) {
      if (index >= 0 && index < this.size) {
         int[] values = this.content;
         int previous = values[index];
         values[index] = element;
      } else {
         Checks.fail("Index must be between 0 and size");
      }
   }
}
