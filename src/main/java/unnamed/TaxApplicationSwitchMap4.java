/*
 * Maps TaxApplication ordinals to switch case numbers: PreTax to 1 and PostTax to 2, with any
 * other constant left at 0.
 */
package unnamed;

import net.elrozo.domain.cart.models.TaxApplication;

public abstract class TaxApplicationSwitchMap4 {
  public static final int[] $SwitchMap$net$elrozo$domain$cart$models$TaxApplication;

  static {
    int[] map = new int[TaxApplication.values().length];
    try {
      // Each store is guarded, so a constant missing at run time leaves its slot at 0 instead of
      // failing class setup.
      map[TaxApplication.PreTax.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[TaxApplication.PostTax.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$net$elrozo$domain$cart$models$TaxApplication = map;
  }
}
