/*
 * Creates one Token2 when the class loads and does not keep it. The nested Token2 only wraps a
 * private constructor.
 */
package unnamed;

public abstract class UtilityHolder19 {
   static {
      new Token2(0);
   }

   public static final class Token2 {
      private Token2() {
      }

      public Token2(int marker) {
         this();
      }
   }
}
