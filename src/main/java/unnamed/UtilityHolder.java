package unnamed;

/**
 * Holds no state; both constructors produce an identical empty instance.
 */
public final class UtilityHolder {
   public UtilityHolder(int unused) {
      this();
   }

   private UtilityHolder() {
   }
}
