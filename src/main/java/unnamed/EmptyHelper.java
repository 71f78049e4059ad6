/*
 * A final class with no state whose int constructor ignores its argument.
 */
package unnamed;

public final class EmptyHelper {
   public EmptyHelper(int marker) {
      this();
   }

   private EmptyHelper() {
   }
}
