/*
 * Subclass of zzeb that also implements zzfn; the public constructor passes the given zzeh to the
 * superclass, and the private no-argument constructor always throws before returning.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BarcodeMessageBuilder extends zzeb implements zzfn {
  private BarcodeMessageBuilder() {
    super(null);
    if (true) {
      throw null;
    }
  }

  public BarcodeMessageBuilder(zzeh zzeh) {
    super(zzeh);
  }
}
