/*
 * Abstract base whose only shown subclass is the Default singleton; the int constructor ignores
 * its value.
 */
package unnamed;

public abstract class Sentinel3 {
   private Sentinel3() {
      super();
   }

   public Sentinel3(int marker) {
      this();
   }

   public static final class Default extends Sentinel3 {
      public static final Sentinel3.Default INSTANCE = new Sentinel3.Default();

      private Default() {
         super(0);
      }
   }
}
