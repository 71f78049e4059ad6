/*
 * Empty class whose only public constructor takes an int that it ignores.
 */
package unnamed;

public final class NonInstantiable13 {
   private NonInstantiable13() {
   }

   public NonInstantiable13(int marker) {
      this();
   }
}
