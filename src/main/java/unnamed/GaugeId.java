/*
 * Wraps a string value; equality, hashing and the text form are all based on that value.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class GaugeId {
   public final String value;

   public GaugeId(String value) {
      this.value = value;
   }

   /**
    * Static, so the text can be built from a plain string: "a" gives GaugeId(value=a).
    */
   public static String format(String value) {
      return "GaugeId(value=" + value + ")";
   }

   @Override
   public boolean equals(Object other) {
      boolean same;
      if (other instanceof GaugeId && Intrinsics.areEqual(this.value, ((GaugeId)other).value)) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }

   @Override
   public int hashCode() {
      // Calls hashCode on value directly, so hashing needs a non-null value.
      return this.value.hashCode();
   }

   @Override
   public String toString() {
      return format(this.value);
   }
}
