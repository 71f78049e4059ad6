/*
 * Holds one SortOrder, returned by getSortDirection; equals, hashCode and toString depend on that
 * field alone, so two instances with the same direction are equal.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class SortedName extends CursorUtil {
   public final SortOrder sortDirection;

   public SortedName(SortOrder sortDirection) {
      super();
      this.sortDirection = sortDirection;
   }

   @Override
   public SortOrder getSortDirection() {
      return this.sortDirection;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SortedName)) {
         return false;
      } else {
         SortedName name = (SortedName)other;
         return Intrinsics.areEqual(this.sortDirection, name.sortDirection);
      }
   }

   @Override
   public int hashCode() {
      // Calls hashCode on the direction directly, so sortDirection must be non-null here, unlike
      // in equals.
      return this.sortDirection.hashCode();
   }

   @Override
   public String toString() {
      return "Name(sortDirection=" + this.sortDirection + ')';
   }
}
