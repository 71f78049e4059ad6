/*
 * Builds a table from InvoiceLookupMethod ordinals to the labels 1 to 3 when the class loads.
 * Switches over the enum then follow the table instead of raw ordinals, so reordering the
 * constants keeps them correct.
 */
package unnamed;

import net.elrozo.domain.common.InvoiceSearch.InvoiceLookupMethod;

public abstract class InvoiceLookupMethodSwitchMap {
    // Maps each InvoiceLookupMethod ordinal to its switch case label
    public static final int[] $SwitchMap$net$elrozo$domain$common$InvoiceSearch$InvoiceLookupMethod;

    static {
        // The table is sized from the enum as loaded at run time. Any ordinal without an entry
        // reads 0, which matches no label.
        int[] is = new int[InvoiceLookupMethod.values().length];
        // Each entry sits in its own try. A constant absent at run time throws NoSuchFieldError
        // and leaves only its own slot at 0.
        try {
            is[InvoiceLookupMethod.ByCurrentLocation.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[InvoiceLookupMethod.ByDateRange.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[InvoiceLookupMethod.ByInvoiceId.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$net$elrozo$domain$common$InvoiceSearch$InvoiceLookupMethod = is;
    }
}
