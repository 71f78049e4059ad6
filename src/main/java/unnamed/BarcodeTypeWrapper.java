package unnamed;

import net.elrozo.domain.common.barcodes.BarcodeType;

/**
 * A SKU scanned with a batch ("SKU*extension"): the SKU as read, the extension after the '*' ("" when
 * none) and the payload before the first '#' of the extension ("" when it has no '#').
 */
public final class BarcodeTypeWrapper extends BarcodeBase {
    public final String sku;
    public final String extension;
    public final String payload;

    public BarcodeTypeWrapper(BarcodeType type, String sku, String extension, String payload) {
        super(type);
        this.sku = sku;
        this.extension = extension;
        this.payload = payload;
    }
}
