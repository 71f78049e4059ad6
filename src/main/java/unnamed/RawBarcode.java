package unnamed;

import net.elrozo.domain.common.barcodes.BarcodeType;

public final class RawBarcode extends BarcodeBase {
    public final String rawValue;

    public RawBarcode(String str) {
        // Checked before super runs, so a RAW barcode with a null value is never built.
        str.getClass();
        super(BarcodeType.RAW);
        this.rawValue = str;
    }
}
