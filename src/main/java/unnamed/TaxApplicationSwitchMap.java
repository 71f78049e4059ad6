/*
 * Maps TaxApplication ordinals to switch case numbers, PreTax to 1 and PostTax to 2. Other
 * ordinals stay 0. NoSuchFieldError is ignored so class loading survives a removed constant.
 */
package unnamed;

import net.elrozo.domain.cart.models.TaxApplication;

public abstract class TaxApplicationSwitchMap {
    public static final int[] $SwitchMap$net$elrozo$domain$cart$models$TaxApplication;

    static {
        int[] mapping = new int[TaxApplication.values().length];
        try {
            mapping[TaxApplication.PreTax.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TaxApplication.PostTax.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$net$elrozo$domain$cart$models$TaxApplication = mapping;
    }
}
