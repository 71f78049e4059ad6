/*
 * Marker type whose public int constructor only calls the private one and does not keep the value.
 */
package unnamed;

public final class ConstructorToken {
   private ConstructorToken() {
   }

   public ConstructorToken(int marker) {
      this();
   }
}
