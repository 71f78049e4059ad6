/*
 * Barcode value object fixed to the MetrcRetailId type, holding a value, a position and a label.
 */
package unnamed;

import net.elrozo.domain.common.barcodes.BarcodeType;

public final class MetrcRetailBarcode extends BarcodeBase {
    public final String value;
    public final int position;
    public final String label;

    public MetrcRetailBarcode(String value, int position, String label) {
        super(BarcodeType.MetrcRetailId);
        // Only the label is null-checked; value may be null.
        label.getClass();

        this.value = value;
        this.position = position;
        this.label = label;
    }
}
