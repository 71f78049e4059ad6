/*
 * Stateless zzel singleton whose zza accepts a format exactly when
 * SalesInvoiceKt.incrementLegacyIndex returns nonzero for it.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzel;

public final class BarcodeFormatValidator implements zzel {

    public static final BarcodeFormatValidator INSTANCE = new BarcodeFormatValidator();

    private BarcodeFormatValidator() {
    }

    @Override
    public final boolean zza(int barcodeFormat) {
        return SalesInvoiceKt.incrementLegacyIndex(barcodeFormat) != 0;
    }
}
