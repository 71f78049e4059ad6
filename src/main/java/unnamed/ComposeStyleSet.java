/*
 * Immutable holder of a shape and start and end EventMarker styles, set once by the constructor.
 */
package unnamed;

public final class ComposeStyleSet {
   public final androidx.compose.material3.k shape;
   public final EventMarker startStyle;
   public final EventMarker endStyle;

   public ComposeStyleSet(androidx.compose.material3.k shape, EventMarker startStyle, EventMarker endStyle) {
      this.shape = shape;
      this.startStyle = startStyle;
      this.endStyle = endStyle;
   }
}
