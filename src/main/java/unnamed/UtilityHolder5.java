/*
 * Both constructors create an empty instance; the int argument is ignored.
 */
package unnamed;

public final class UtilityHolder5 {
   public UtilityHolder5(int unused) {
      this();
   }

   private UtilityHolder5() {
   }
}
