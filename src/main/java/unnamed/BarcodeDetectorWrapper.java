/*
 * Subclass of zzeb that also implements zzfn. It is built by passing a zzeh straight to the
 * superclass constructor, and it adds no state of its own.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BarcodeDetectorWrapper extends zzeb implements zzfn {
   private BarcodeDetectorWrapper() {
      if (true) {
         throw null;
      }
      super((zzeh)null);
   }

   public BarcodeDetectorWrapper(zzeh message) {
      super(message);
   }
}
