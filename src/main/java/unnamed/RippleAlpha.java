/*
 * Immutable set of four alpha values for a ripple's dragged, focused, hovered and pressed states.
 * It has value equality, hashing and a toString that lists each field.
 */
package unnamed;

public final class RippleAlpha {
   public final float draggedAlpha;
   public final float focusedAlpha;
   public final float hoveredAlpha;
   public final float pressedAlpha;

   public RippleAlpha(float draggedAlpha, float focusedAlpha, float hoveredAlpha, float pressedAlpha) {
      this.draggedAlpha = draggedAlpha;
      this.focusedAlpha = focusedAlpha;
      this.hoveredAlpha = hoveredAlpha;
      this.pressedAlpha = pressedAlpha;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof RippleAlpha)) {
         return false;
      } else {
         RippleAlpha alpha = (RippleAlpha)other;
         // Fields are compared with ==, so a NaN field makes two distinct instances unequal even
         // when their bits match.
         return this.draggedAlpha == alpha.draggedAlpha && this.focusedAlpha == alpha.focusedAlpha && this.hoveredAlpha == alpha.hoveredAlpha && this.pressedAlpha == alpha.pressedAlpha;
      }
   }

   @Override
   public final int hashCode() {
      // The dragged bits times 31 seed the hash, DataClassHelpers.hashFloat folds in the focused
      // and hovered values, and the pressed bits are added last without a multiply.
      int hash = Float.floatToIntBits(this.draggedAlpha) * 31;
      int withFocused = DataClassHelpers.hashFloat(this.focusedAlpha, hash, 31);
      int withHovered = DataClassHelpers.hashFloat(this.hoveredAlpha, withFocused, 31);
      return Float.floatToIntBits(this.pressedAlpha) + withHovered;
   }

   @Override
   public final String toString() {
      float dragged = this.draggedAlpha;
      float focused = this.focusedAlpha;
      float hovered = this.hoveredAlpha;
      float pressed = this.pressedAlpha;
      // This produces, for example, "RippleAlpha(draggedAlpha=0.16, focusedAlpha=0.1,
      // hoveredAlpha=0.08, pressedAlpha=0.1)".
      StringBuilder builder = new StringBuilder("RippleAlpha(draggedAlpha=");
      builder.append(dragged);
      builder.append(", focusedAlpha=");
      builder.append(focused);
      builder.append(", hoveredAlpha=");
      builder.append(hovered);
      builder.append(", pressedAlpha=");
      builder.append(pressed);
      builder.append(")");
      return builder.toString();
   }
}
