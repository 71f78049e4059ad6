/*
 * Holds no state; the int constructor only calls the private one.
 */
package unnamed;

public final class EmptyMarker {
   private EmptyMarker() {
   }

   public EmptyMarker(final int $constructor_marker) {
      this();
   }
}
