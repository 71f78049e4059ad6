/*
 * Holds a GS1 barcode's values keyed by AIData plus a strict flag, and passes BarcodeType.GS1 to
 * the base class.
 */
package unnamed;

import java.util.HashMap;

import net.elrozo.domain.common.barcodes.BarcodeType;
import net.elrozo.domain.common.barcodes.GS1.AIData;

public final class Gs1Barcode extends BarcodeBase {
    public final HashMap<AIData, String> lookup;
    public final boolean strict;

    public Gs1Barcode(HashMap lookup, boolean strict) {
        super(BarcodeType.GS1);
        this.lookup = lookup;
        this.strict = strict;
    }
}
