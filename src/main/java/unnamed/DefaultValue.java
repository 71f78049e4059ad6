/*
 * Holds one constant, VALUE, which the static initializer sets to 0.
 */
package unnamed;

public final class DefaultValue {
   public static final int VALUE;

   static {
      VALUE = 0;
      new DefaultValue();
   }

   private DefaultValue() {
   }
}
