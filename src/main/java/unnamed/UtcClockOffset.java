/*
 * Time-check result carrying a clock difference as a long. It compares differences with
 * Duration4.areEqual and prints them with Duration4.toDisplayString.
 */
package unnamed;

import com.dorlelia.pos.timeChecker.TimeCheckResult;

public final class UtcClockOffset extends TimeCheckResult {
   public final long difference;

   public UtcClockOffset(long difference) {
      super(0);
      this.difference = difference;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if(this != other) {
         if(other instanceof UtcClockOffset) {
            if(Duration4.areEqual(this.difference, ((UtcClockOffset)other).difference)) {
               result = true;
            } else {
               result = false;
            }
         } else {
            result = false;
         }
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      long difference = this.difference;
      // XOR folds the high 32 bits into the low ones before truncating, so 0x100000002 hashes to 1
      // ^ 2 = 3.
      return (int)(difference ^ difference >>> 32);
   }

   @Override
   public final String toString() {
      return StringConcat.concat("UtcClockOffset(difference=", Duration4.toDisplayString(this.difference), ")");
   }
}
