/*
 * Tests whether one collection holds every element of another, returning false at the first
 * missing one; an empty second collection yields true.
 */
package unnamed;

import java.util.Collection;

public final class CollectionUtils {
   private CollectionUtils() {
   }

   public static boolean containsAll(Collection collection, Collection other) {
      for (Object element : other) {
         if (!collection.contains(element)) {
            return false;
         }
      }
      return true;
   }
}
