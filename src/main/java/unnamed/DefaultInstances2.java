/*
 * Holds a singleton INSTANCE and one shared Converter, both created once when the class
 * initializes.
 */
package unnamed;

public final class DefaultInstances2 {
   public static final DefaultInstances2 INSTANCE = new DefaultInstances2();
   public static final Converter converter = new Converter();

   private DefaultInstances2() {
   }
}
