/*
 * Computes an S-shaped curve on [0, 1] split at pivot, with steepness bending each half, and its
 * exact derivative; slopeAt differentiates the same two branches that valueAt uses.
 */
package unnamed;

public final class AsymmetricEasing extends CurveFunction {
   public double steepness;
   public double pivot;

   @Override
   public final double valueAt(double x) {
      double pivot = this.pivot;
      double steepness = this.steepness;
      double numerator;
      // Left half: with steepness 1 this reduces to x, and x = 0 gives 0.
      if (x < pivot) {
         numerator = x * pivot;
         return numerator / (x + (pivot - x) * steepness);
      } else {
         // At x = pivot this gives 1 - (1 - pivot) = pivot, and x = 1 gives 1.
         numerator = (x - 1.0D) * (1.0D - pivot);
         return 1.0D + numerator / (1.0D - x - (pivot - x) * steepness);
      }
   }

   @Override
   public final double slopeAt(double x) {
      double pivot = this.pivot;
      double steepness = this.steepness;
      double denominator;
      double distance;
      double offset;
      if (x < pivot) {
         distance = pivot - x;
         denominator = x + steepness * distance;
         return steepness * pivot * pivot / (denominator * denominator);
      } else {
         offset = pivot - 1.0D;
         denominator = -steepness * (pivot - x) - x + 1.0D;
         return offset * steepness * offset / (denominator * denominator);
      }
   }
}
