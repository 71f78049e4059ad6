/*
 * Stateless singleton. The private constructor makes INSTANCE the only object.
 */
package unnamed;

public final class EmptyHolder5 {
   public static final EmptyHolder5 INSTANCE = new EmptyHolder5();

   private EmptyHolder5() {
   }
}
