package unnamed;

import net.elrozo.domain.common.barcodes.BarcodeType;

/**
 * A decoded barcode. Each kind (SKU, GS1, invoice, Metrc retail id, raw) is a subclass that keeps
 * the values read from the scan; the base holds only the type the scan was decoded as.
 */
public abstract class BarcodeBase {
    public final BarcodeType type;

    public BarcodeBase(BarcodeType type) {
        this.type = type;
    }

    public final BarcodeType getType() {
        return this.type;
    }
}
