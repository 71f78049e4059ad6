/*
 * Barcode of type BarcodeType.Invoice that keeps the given string unchanged in value.
 */
package unnamed;

import net.elrozo.domain.common.barcodes.BarcodeType;

public final class InvoiceBarcode extends BarcodeBase {
    public final String value;

    public InvoiceBarcode(String str) {
        super(BarcodeType.Invoice);
        this.value = str;
    }
}
