/*
 * Translates TaxApplication ordinals into switch case numbers: PreTax maps to 1, PostTax to 2, and
 * any other constant to 0. A constant missing at runtime is skipped through the caught
 * NoSuchFieldError.
 */
package unnamed;

import net.elrozo.domain.cart.models.TaxApplication;

public abstract class TaxApplicationSwitchMap5 {
    public static final int[] $SwitchMap$net$elrozo$domain$cart$models$TaxApplication;

    static {
        int[] ordinals = new int[TaxApplication.values().length];
        try {
            ordinals[TaxApplication.PreTax.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TaxApplication.PostTax.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$net$elrozo$domain$cart$models$TaxApplication = ordinals;
    }
}
