package unnamed;

import net.elrozo.domain.common.barcodes.BarcodeType;

public final class RawBarcode extends BarcodeBase {
    public final String rawValue;

    public RawBarcode(String str) {
        super(BarcodeType.RAW);
        // Checked before the value is kept, so a RAW barcode with a null value is never built.
        str.getClass();
        this.rawValue = str;
    }
}
