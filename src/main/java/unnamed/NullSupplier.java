package unnamed;

/**
 * Shared stateless function whose invoke always returns null.
 */
public final class NullSupplier implements NoArgFunction {

   public static final NullSupplier INSTANCE;

   @Override
   public Object invoke() {
      return null;
   }

   static {
      NullSupplier instance = new NullSupplier();
      INSTANCE = instance;
   }
}
