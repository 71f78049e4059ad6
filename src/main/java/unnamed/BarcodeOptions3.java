/*
 * Hands a zzeh default instance to the zzeb superclass and adds no state of its own.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BarcodeOptions3 extends zzeb implements zzfn {
   private BarcodeOptions3() {
      super((zzeh)null);
      // Always throws, so instances come only through the public constructor.
      throw null;
   }

   public BarcodeOptions3(zzeh defaultInstance) {
      super(defaultInstance);
   }
}
