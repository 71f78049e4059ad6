/*
 * Returns a list field that is read from a message at a raw offset. If the stored list is not
 * mutable, it is first replaced with a larger list.
 */
package unnamed;

public final class ProtoListUtil {
   public static TakeableRandomAccessList getMutableList(Object message, long offset) {
      // The stored object must be a BaseProtoList, or the cast below fails.
      TakeableRandomAccessList list = (TakeableRandomAccessList)UnsafeAccess.getObject(message, offset);
      // only copy when the stored list cannot be modified
      if (!((BaseProtoList)list).isMutable) {
         int capacity = list.size();
         // The new capacity is twice the size, so 4 elements give 8, and an empty list gets 10.
         capacity *= 2;
         if (capacity == 0) {
            capacity = 10;
         }

         list = list.takeFirst(capacity);
         // The replacement is written back at the same offset, so later reads get it.
         UnsafeAccess.putObject(message, offset, list);
      }
      return list;
   }
}
