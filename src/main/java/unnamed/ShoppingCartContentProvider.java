/*
 * Supplier that always returns the ShoppingCartContentV2 it was built with; the variant byte is
 * stored, but invoke does not read it, so every variant returns the same object.
 */
package unnamed;

import com.dorlelia.pos.salesv2.carts.ShoppingCartContentV2;
import kotlin.jvm.functions.Function0;

public final class ShoppingCartContentProvider implements Function0 {
   public final byte variant;
   public final ShoppingCartContentV2 cartContent;

   public ShoppingCartContentProvider(ShoppingCartContentV2 cartContent, byte variant) {
      this.variant = variant;
      this.cartContent = cartContent;
   }

   @Override
   public final Object invoke() {
      return this.cartContent;
   }
}
