/*
 * Empty final class whose int constructor ignores its argument and delegates to the private
 * no-argument constructor.
 */
package unnamed;

public final class ConstantsHolder7 {
   public ConstantsHolder7(int marker) {
      this();
   }

   private ConstantsHolder7() {}
}
