/*
 * Int buffer whose backing array starts with 16 slots and grows by doubling when a larger capacity
 * is requested.
 */
package unnamed;

public final class GrowableIntArray {
   public int size;
   public int[] data = new int[16];
   public final IntScratch scratch = new IntScratch();

   static {
      new GrowableIntArray.Companion(0);
   }

   /**
    * Doubles the current length until it reaches the requested capacity; for example, 16 with a
    * capacity of 40 becomes 32 and then 64. A capacity above 131072 is only logged, and the array
    * still grows.
    */
   public final void ensureCapacity(int capacity, int limit) {
      if (capacity > 131072) {
         Logger.report("Requested item capacity " + capacity + " is larger than max supported: 131072!");
      }

      int[] current = this.data;
      if (current.length < capacity) {
         int newLength;
         for (newLength = current.length; newLength < capacity; newLength *= 2) {
         }

         int[] old = this.data;
         int[] grown = new int[newLength];
         ArrayUtils.copyInto(limit, 0, 12, old, grown);
         this.data = grown;
      }
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(int marker) {
         this();
      }
   }
}
