/*
 * Mutable float rectangle that supports intersection and translation in place, plus an emptiness
 * test.
 */
package unnamed;

public final class MutableRect {
   public float bottom;
   public float left;
   public float right;
   public float top;

   /**
    * Keeps only the overlap with the given bounds. When there is no overlap, left ends at or past
    * right, or top at or past bottom, and isEmpty then reports the rectangle as empty.
    */
   public final void intersect(float left, float top, float right, float bottom) {
      this.left = Math.max(left, this.left);
      this.top = Math.max(top, this.top);
      this.right = Math.min(right, this.right);
      this.bottom = Math.min(bottom, this.bottom);
   }

   /**
    * The rectangle is empty unless left < right and top < bottom; a NaN coordinate fails these
    * tests and so counts as empty.
    */
   public final boolean isEmpty() {
      float start = this.left;
      float end = this.right;
      if (start < end) {
         start = this.top;
         end = this.bottom;
         if (start < end) {
            return false;
         } else {
            return true;
         }
      } else {
         return true;
      }
   }

   public final void translate(long offset) {
      // The offset packs two float bit patterns: the high 32 bits hold dx and the low 32 bits hold
      // dy.
      float dx = Float.intBitsToFloat((int)(offset >> 32));
      float dy = Float.intBitsToFloat((int)(offset & 4294967295L));
      this.left += dx;
      this.top += dy;
      this.right += dx;
      this.bottom += dy;
   }

   @Override
   public final String toString() {
      String leftText = FloatFormatting.format(this.left);
      String topText = FloatFormatting.format(this.top);
      String rightText = FloatFormatting.format(this.right);
      String bottomText = FloatFormatting.format(this.bottom);
      return MiscHelpers.appendFourStrings(MessageFormatter.startBuilder("MutableRect(", leftText, ", ", topText, ", "), rightText, ", ", bottomText, ")");
   }
}
