package unnamed;

import net.elrozo.domain.completedInvoice.model.PricingScheme;

/**
 * The compiled `when` table over PricingScheme that the refund cart column reads (OrderReceiptContent): tax exclusive
 * maps to 1 (a subtotal row before the taxes), tax inclusive to 2.
 */
public final class PricingSchemeMappings {
    public static final int[] $SwitchMap$net$elrozo$domain$completedInvoice$model$PricingScheme;

    static {
        int[] map = new int[PricingScheme.values().length];
        map[PricingScheme.TaxExclusive.ordinal()] = 1;
        map[PricingScheme.TaxInclusive.ordinal()] = 2;
        $SwitchMap$net$elrozo$domain$completedInvoice$model$PricingScheme = map;
    }

    private PricingSchemeMappings() {
    }
}
