/*
 * A fixed-point decimal stored as an int unscaled value with a count of fraction digits, so (125,
 * 2) is 1.25. Comparison and equality rescale both sides to the larger digit count first, so equal
 * values with different scales match.
 */
package unnamed;

public final class DecimalFraction implements Comparable {
   public final int unscaled;
   public final int scale;

   public DecimalFraction(int unscaled, int scale) {
      this.unscaled = unscaled;
      this.scale = scale;
      // Fields are assigned before the check, but a negative scale always ends in an exception, so
      // no instance escapes.
      if (scale < 0) {
         ErrorHelper.throwIllegalArgumentObject(HashUtil.joinInt(scale, "Digits must be non-negative, but was "));
         throw null;
      }
   }

   /**
    * Rescales by a power of ten. For (125, 2), scaledTo(3) gives 1250 and scaledTo(1) gives 12,
    * because int division drops digits and truncates toward zero.
    */
   public final int scaledTo(int targetScale) {
      int value = this.unscaled;
      int currentScale = this.scale;
      if (targetScale == currentScale) {
         return value;
      } else {
         int[] powers = DecimalPowers.powersOfTen;
         int result;
         if (targetScale > currentScale) {
            result = value * powers[targetScale - currentScale];
         } else {
            result = value / powers[currentScale - targetScale];
         }

         return result;
      }
   }

   @Override
   public final int compareTo(Object other) {
      DecimalFraction fraction = (DecimalFraction) other;
      int commonScale = Math.max(this.scale, fraction.scale);
      // For 1.5 (15, 1) against 1.25 (125, 2) the common scale is 2, so 150 is compared with 125
      // and the result is positive.
      return Checks.compare(this.scaledTo(commonScale), fraction.scaledTo(commonScale));
   }

   @Override
   public boolean equals(Object other) {
      if (other instanceof DecimalFraction) {
         DecimalFraction fraction = (DecimalFraction) other;
         int commonScale = Math.max(this.scale, fraction.scale);
         // (150, 2) equals (15, 1) because both scale to 150.
         if (Checks.compare(this.scaledTo(commonScale), fraction.scaledTo(commonScale)) == 0) {
            return true;
         }
      }

      return false;
   }

   @Override
   public int hashCode() {
      // Equal values can have different scales, so hashing the fields would break the equals
      // contract; hashing is refused instead.
      throw new UnsupportedOperationException("DecimalFraction is not supposed to be used as a hash key");
   }

   @Override
   public String toString() {
      int divisor = DecimalPowers.powersOfTen[this.scale];
      int value = this.unscaled;
      // Adding the divisor pads the fraction with leading zeros. For (105, 2): the divisor is 100,
      // 5 + 100 = 105, the leading 1 is stripped to leave 05, and the result is 1.05.
      return value / divisor + "." + kotlin.text.StringsKt.removePrefix(String.valueOf(value % divisor + divisor), "1");
   }
}
