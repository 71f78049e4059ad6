/*
 * Stateless singleton Function0 whose invoke always returns null; INSTANCE is the shared object.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

public final class NullSupplier implements Function0 {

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
