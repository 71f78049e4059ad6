/*
 * A message type with a bit field, a reference string and an item collection, registered with its
 * shared default instance when the class loads. Callers reach its operations through w by integer
 * code. The field table it hands over names BarcodeItemMessage as a member class.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeo;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BarcodeMessage2 extends zzeh implements zzfn {
   private static final BarcodeMessage2 DEFAULT_INSTANCE = new BarcodeMessage2();
   private int bitField;
   private String reference = "";
   private zzeo items = zzeh.n();

   static {
      zzeh.s(BarcodeMessage2.class, DEFAULT_INSTANCE);
   }

   private BarcodeMessage2() {
   }

   // Protobuf-lite dispatch for the message's generated operations.
   @Override
   public final Object w(int method, zzeh message) {
      // Codes are shifted down by one, so code 1 hits case 0; code 2, and any code outside 1 and 3
      // to 6, returns null.
      switch (method - 1) {
         case 0:
            return (byte) 1;
         case 2:
            // BarcodeItemMessage.class is passed in the table alongside the descriptor strings.
            Object[] fields = new Object[]{"", "", "", BarcodeItemMessage.class};
            return zzeh.p(DEFAULT_INSTANCE, "", fields);
         case 3:
            return new BarcodeMessage2();
         case 4:
            // Builders start from the shared default instance.
            return new BarcodeBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         default:
            return null;
      }
   }
}
