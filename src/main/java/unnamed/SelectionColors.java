/*
 * Holds two long color values, one for selection handles and one for the selection background.
 * Both are compared with ColorUtils.equal, hashed with CommonUtils3.hashLong and printed through
 * Color2.toDisplayString.
 */
package unnamed;

public final class SelectionColors {
   public final long selectionHandleColor;
   public final long selectionBackgroundColor;

   public SelectionColors(long selectionHandleColor, long selectionBackgroundColor) {
      this.selectionHandleColor = selectionHandleColor;
      this.selectionBackgroundColor = selectionBackgroundColor;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SelectionColors)) {
         return false;
      } else {
         SelectionColors colors = (SelectionColors)other;
         long otherHandleColor = colors.selectionHandleColor;
         Constants7 colorCompanion = Color2.companion;
         // Both colors must match for the objects to be equal, and each comparison goes through
         // ColorUtils.equal rather than a raw long ==.
         if (!ColorUtils.equal(this.selectionHandleColor, otherHandleColor)) {
            return false;
         } else if (!ColorUtils.equal(this.selectionBackgroundColor, colors.selectionBackgroundColor)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      long handleColor = this.selectionHandleColor;
      Constants7 colorCompanion = Color2.companion;
      ValueCompanion valueCompanion = ColorUtils.companion;
      // The hash is handle*31 + background, so swapping the two colors usually gives a different
      // hash.
      return CommonUtils3.hashLong(handleColor) * 31 + CommonUtils3.hashLong(this.selectionBackgroundColor);
   }

   @Override
   public String toString() {
      // Each color is shown through Color2.toDisplayString rather than as a raw long.
      return ObjectUtils2.concatFive("SelectionColors(selectionHandleColor=", Color2.toDisplayString(this.selectionHandleColor), ", selectionBackgroundColor=", Color2.toDisplayString(this.selectionBackgroundColor), ")");
   }
}
