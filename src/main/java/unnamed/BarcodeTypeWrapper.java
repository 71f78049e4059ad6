package unnamed;

import net.elrozo.domain.common.barcodes.BarcodeType;

public final class BarcodeTypeWrapper extends BarcodeBase {
    public BarcodeTypeWrapper(BarcodeType type) {
        super(type);
    }
}
