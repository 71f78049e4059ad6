/*
 * Subclass of the ML Kit zzeb base that passes a zzeh to the superclass constructor.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BarcodeResultBuilder extends zzeb implements zzfn {
  private BarcodeResultBuilder() {
    super(null);
    // Always throws, so instances come only from the zzeh constructor.
    throw null;
  }

  public BarcodeResultBuilder(zzeh zzeh) {
    super(zzeh);
  }
}
