/*
 * Message class whose usable constructor passes its zzeh argument to zzeb.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BarcodeMessage4 extends zzeb implements zzfn {
    public BarcodeMessage4(zzeh zzeh) {
        super(zzeh);
    }

    /**
     * Throws a NullPointerException right after the super call, so no instance can be made through
     * this constructor.
     */
    private BarcodeMessage4() {
        super((zzeh) null);
        throw null;
    }
}
