/*
 * Holds a barcode's raw and display strings, both empty until set. The static block registers the
 * shared default instance with zzeh, and w() switches on a request number to return the cached
 * flag, a message descriptor, a new instance, a BarcodeDetectorWrapper or the default.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BarcodeMessage extends zzeh implements zzfn {
   private static final BarcodeMessage DEFAULT_INSTANCE = new BarcodeMessage();
   private int bitField;
   private byte memoizedIsInitialized = 2;
   private String rawValue_ = "";
   private String displayValue_ = "";

   static {
      zzeh.s(BarcodeMessage.class, DEFAULT_INSTANCE);
   }

   private BarcodeMessage() {
   }

   public static BarcodeMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object w(int method, zzeh other) {
      switch (method - 1) {
         case 0:
            return this.memoizedIsInitialized;
         case 2:
            Object[] objects = new Object[]{"", "", ""};
            return zzeh.p(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new BarcodeMessage();
         case 4:
            return new BarcodeDetectorWrapper(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         default:
            // Request 2 and any other unmatched number land here: a null argument records 0, any
            // other argument records 1.
            this.memoizedIsInitialized = (byte)(other == null ? 0 : 1);
            return null;
      }
   }

   public final String getRawValue() {
      return this.rawValue_;
   }

   public final String getDisplayValue() {
      return this.displayValue_;
   }
}
