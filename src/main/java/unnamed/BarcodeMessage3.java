/*
 * Message class built on the zzeb base and marked with zzfn; the public constructor forwards its
 * zzeh to the base, and the private one passes null.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BarcodeMessage3 extends zzeb implements zzfn {
    private BarcodeMessage3() {
        super(null);
    }

    public BarcodeMessage3(final zzeh zzeh) {
        super(zzeh);
    }
}
