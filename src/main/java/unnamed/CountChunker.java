/*
 * Produces its item list by passing first, the fixed count and last to CoroutineRunner.splitSizes;
 * the density argument is not used. Two instances are equal when their counts match, and the hash
 * is the negated count, so equal instances hash alike.
 */
package unnamed;

import java.util.ArrayList;

public final class CountChunker implements ViewportIndexSource {
   public final int count;

   public final ArrayList collectItems(DensityProvider density, int first, int last) {
      return CoroutineRunner.splitSizes(first, this.count, last);
   }

   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof CountChunker)) {
         return false;
      } else {
         int otherCount = ((CountChunker)other).count;
         return this.count == otherCount;
      }
   }

   public final int hashCode() {
      int value = this.count;
      return -value;
   }

   /**
    * The count is stored before it is checked; a count of zero or less is passed to
    * ArgumentChecks.report with the message.
    */
   public CountChunker(int count) {
      this.count = count;
      boolean valid;
      if(count > 0) {
         valid = true;
      } else {
         valid = false;
      }

      if(!valid) {
         String message = "Provided count should be larger than zero";
         ArgumentChecks.report(message);
      }

   }
}
