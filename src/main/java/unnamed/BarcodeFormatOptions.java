/*
 * Subclass of zzeb that also implements zzfn. Usable instances come only from the public
 * constructor, which hands its default-instance argument to the superclass unchanged.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BarcodeFormatOptions extends zzeb implements zzfn {
    // Always throws before reaching the super call
    private BarcodeFormatOptions() {
        if (true) {
            throw null;
        }
        super(null);
    }

    public BarcodeFormatOptions(zzeh defaultInstance) {
        super(defaultInstance);
    }
}
