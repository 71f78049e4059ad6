package unnamed;

import net.elrozo.domain.common.barcodes.BarcodeType;

public final class SkuBarcode extends BarcodeBase {
    public final String sku;

    public SkuBarcode(String sku) {
        super(BarcodeType.SKU);
        this.sku = sku;
    }

    /** The scanned SKU (the batch scan's parse reads it as sku). */
    public final String getSku() {
        return sku;
    }

    /** The scanned SKU, as the order confirmation reads it (value). */
    public final String getValue() {
        return sku;
    }

    // Strips characters at or below a space from both ends
    public final String trim() {
        String sku = this.sku;
        int end = sku.length() - 1;
        int start = 0;
        boolean startFound = false;
        while (start <= end) {
            // Scans from the start until a non-blank character, then trims from the end. For
            // example, "  A1 " gives "A1", and an all-blank sku gives "".
            boolean isBlank = sku.charAt(!startFound ? start : end) <= ' ';
            if (!startFound) {
                if (!isBlank) {
                    startFound = true;
                    continue;
                }
                start++;
                continue;
            }
            if (!isBlank) {
                break;
            }
            end--;
        }
        // end + 1 is exclusive. Characters at or below U+0020 count as blank, as in String.trim.
        return sku.subSequence(start, end + 1).toString();
    }
}
