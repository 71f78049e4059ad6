/*
 * Holds nothing; the public constructor ignores its int argument and calls the private one.
 */
package unnamed;

public final class NonInstantiable3 {
   private NonInstantiable3() {
   }

   public NonInstantiable3(int marker) {
      this();
   }
}
