/*
 * Lookup tables that turn PricingScheme and InvoiceType ordinals into small case numbers for
 * switch statements: TaxExclusive and Sale map to 1, TaxInclusive and Refund to 2, and any other
 * constant stays 0.
 */
package unnamed;

import net.elrozo.domain.completedInvoice.model.InvoiceType;
import net.elrozo.domain.completedInvoice.model.PricingScheme;

public abstract class SwitchMaps2 {
    public static final int[] $SwitchMap$net$elrozo$domain$completedInvoice$model$PricingScheme;
    public static final int[] $SwitchMap$net$elrozo$domain$completedInvoice$model$InvoiceType;

    static {
        int[] pricingSchemes = new int[PricingScheme.values().length];
        // Each entry sits in its own try so that a constant missing at runtime, raising
        // NoSuchFieldError, leaves only that slot at 0 instead of failing class initialization.
        try {
            pricingSchemes[PricingScheme.TaxExclusive.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            pricingSchemes[PricingScheme.TaxInclusive.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$net$elrozo$domain$completedInvoice$model$PricingScheme = pricingSchemes;
        int[] invoiceTypes = new int[InvoiceType.values().length];
        try {
            invoiceTypes[InvoiceType.Sale.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            invoiceTypes[InvoiceType.Refund.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$net$elrozo$domain$completedInvoice$model$InvoiceType = invoiceTypes;
    }
}
