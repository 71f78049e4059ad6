/*
 * No state or methods; the private constructor blocks instantiation from outside.
 */
package unnamed;

public class UtilityHolder6 {
   private UtilityHolder6() {
   }
}
