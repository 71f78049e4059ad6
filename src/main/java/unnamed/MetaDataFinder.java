package unnamed;

import java.util.List;

/**
 * The cart's metadata entries the sale mapper reads, each the first entry of its kind in the cart's
 * metaData list, or null when the cart holds none.
 */
public final class MetaDataFinder {
    private MetaDataFinder() {
    }

    /** The cart's Created entry (CartTaxKt.findInvoiceTiming). */
    public static InvoiceTiming findInvoiceTiming(List metaData) {
        return CartTaxKt.findInvoiceTiming(metaData);
    }

    /** The cart's OrderDetails entry (CartTaxKt.findInvoiceInfo). */
    public static InvoiceInfo findInvoiceInfo(List metaData) {
        return CartTaxKt.findInvoiceInfo(metaData);
    }

    /** The cart's Completed entry: when the sale was completed and by whom. */
    public static DefaultLocale findDefaultLocale(List metaData) {
        for (Object entry : metaData) {
            if (entry instanceof DefaultLocale) {
                return (DefaultLocale) entry;
            }
        }
        return null;
    }

    /** The cart's ScanToConfirmMetrics entry: the scan-to-confirm spans of the sale's lines. */
    public static TraceBatch findTraceBatch(List metaData) {
        for (Object entry : metaData) {
            if (entry instanceof TraceBatch) {
                return (TraceBatch) entry;
            }
        }
        return null;
    }

    /**
     * The sale's id and receipt number: the cart status's tag (SaleLocation.of); null while the cart
     * is open for edit.
     */
    public static SaleLocation findSaleLocation(SaleStatus status) {
        return SaleLocation.of(status);
    }
}
