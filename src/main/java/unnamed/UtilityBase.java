package unnamed;

/**
 * Abstract base whose int constructor ignores its argument and delegates to the private one.
 */
public abstract class UtilityBase {
   private UtilityBase() {
   }

   public UtilityBase(int marker) {
      this();
   }
}
