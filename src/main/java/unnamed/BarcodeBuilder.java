/*
 * Subclass of zzeb that also implements zzfn, built by handing a default zzeh instance straight up
 * to the superclass constructor.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BarcodeBuilder extends zzeb implements zzfn {

    // Not meant to be used; always fails.
    private BarcodeBuilder() {
        super(null);
        throw null;
    }

    public BarcodeBuilder(zzeh defaultInstance) {
        super(defaultInstance);
    }
}
