/*
 * Holds a message type with five option fields plus a bit field, and answers numbered requests
 * from its superclass through one dispatch method. A static block registers a shared default
 * instance, whose constructor sets payload to zzdf.zzb, mode 1, threshold 0.75 and enabled true.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdf;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzhk;

public final class BarcodeOptions2 extends zzeh implements zzfn {
   private static final BarcodeOptions2 defaultInstance = new BarcodeOptions2();
   private int bitField0;
   private zzhk detectorParams;
   private zzdf payload;
   private int mode;
   private float threshold;
   private boolean enabled;

   static {
      zzeh.s(BarcodeOptions2.class, defaultInstance);
   }

   private BarcodeOptions2() {
      this.payload = zzdf.zzb;
      this.mode = 1;
      this.threshold = 0.75F;
      this.enabled = true;
   }

   @Override
   public final Object w(int method, zzeh message) {
      // Codes 4 and 5 build a new instance or a builder seeded with the default, 6 returns the
      // shared default itself, and any other code, including 2, gives null.
      switch (method) {
         case 1:
            return (byte) 1;
         case 3:
            Object[] objects = new Object[]{"", "", "", "", "", ""};
            return zzeh.p(defaultInstance, "", objects);
         case 4:
            return new BarcodeOptions2();
         case 5:
            return new BarcodeOptions2Builder(defaultInstance);
         case 6:
            return defaultInstance;
         default:
            return null;
      }
   }
}
