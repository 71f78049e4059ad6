/*
 * Immutable path command holding two ellipse radii, an angle theta, two arc flags and a dx/dy
 * offset, all named as relative values. It passes 3 to the PathCommand constructor. equals,
 * hashCode and toString all use all seven fields.
 */
package unnamed;

public final class RelativeArcTo extends PathCommand {
   public final float horizontalEllipseRadius;
   public final float verticalEllipseRadius;
   public final float theta;
   public final boolean isMoreThanHalf;
   public final boolean isPositiveArc;
   public final float arcStartDx;
   public final float arcStartDy;

   public RelativeArcTo(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float arcStartDx, float arcStartDy) {
      super(3);
      this.horizontalEllipseRadius = horizontalEllipseRadius;
      this.verticalEllipseRadius = verticalEllipseRadius;
      this.theta = theta;
      this.isMoreThanHalf = isMoreThanHalf;
      this.isPositiveArc = isPositiveArc;
      this.arcStartDx = arcStartDx;
      this.arcStartDy = arcStartDy;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RelativeArcTo)) {
         return false;
      } else {
         RelativeArcTo that = (RelativeArcTo)other;
         // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which agrees
         // with the floatToIntBits values used in hashCode, so equal objects always hash alike.
         if (Float.compare(this.horizontalEllipseRadius, that.horizontalEllipseRadius) != 0) {
            return false;
         } else if (Float.compare(this.verticalEllipseRadius, that.verticalEllipseRadius) != 0) {
            return false;
         } else if (Float.compare(this.theta, that.theta) != 0) {
            return false;
         } else if (this.isMoreThanHalf != that.isMoreThanHalf) {
            return false;
         } else if (this.isPositiveArc != that.isPositiveArc) {
            return false;
         } else if (Float.compare(this.arcStartDx, that.arcStartDx) != 0) {
            return false;
         } else {
            return Float.compare(this.arcStartDy, that.arcStartDy) == 0;
         }
      }
   }

   public int hashCode() {
      // Fields are folded in declaration order with multiplier 31, so swapping values between two
      // float fields usually changes the hash.
      int result = Float.floatToIntBits(this.horizontalEllipseRadius);
      result = 31 * result + Float.floatToIntBits(this.verticalEllipseRadius);
      result = 31 * result + Float.floatToIntBits(this.theta);
      // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
      result = 31 * result + (this.isMoreThanHalf ? 1231 : 1237);
      result = 31 * result + (this.isPositiveArc ? 1231 : 1237);
      result = 31 * result + Float.floatToIntBits(this.arcStartDx);
      result = 31 * result + Float.floatToIntBits(this.arcStartDy);
      return result;
   }

   public String toString() {
      return "RelativeArcTo(horizontalEllipseRadius=" + this.horizontalEllipseRadius + ", verticalEllipseRadius=" + this.verticalEllipseRadius + ", theta=" + this.theta + ", isMoreThanHalf=" + this.isMoreThanHalf + ", isPositiveArc=" + this.isPositiveArc + ", arcStartDx=" + this.arcStartDx + ", arcStartDy=" + this.arcStartDy + ")";
   }
}
