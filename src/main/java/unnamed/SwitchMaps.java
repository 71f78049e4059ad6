/*
 * Tables that map enum ordinals to case numbers for switches over TaxApplication and DiscountType.
 * PostTax and Dollar map to 1, PreTax and Percentage map to 2, and any other constant stays 0.
 */
package unnamed;

import com.dorlelia.pos.models.sales.discounts.DiscountType;

import net.elrozo.domain.cart.models.TaxApplication;

public abstract class SwitchMaps {
  public static final int[] $SwitchMap$net$elrozo$domain$cart$models$TaxApplication;
  public static final int[] $SwitchMap$com$dorlelia$pos$models$sales$discounts$DiscountType;

  static {
    int[] taxApplications = new int[TaxApplication.values().length];
    // Each entry is guarded against NoSuchFieldError, so a constant missing from the enum at run
    // time leaves its slot at 0 instead of failing static initialization.
    try {
      taxApplications[TaxApplication.PostTax.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      taxApplications[TaxApplication.PreTax.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$net$elrozo$domain$cart$models$TaxApplication = taxApplications;
    int[] discountTypes = new int[DiscountType.values().length];
    try {
      discountTypes[DiscountType.Dollar.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      discountTypes[DiscountType.Percentage.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$com$dorlelia$pos$models$sales$discounts$DiscountType = discountTypes;
  }
}
