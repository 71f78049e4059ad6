/*
 * Generated-style message type with one int field and two string fields, both strings starting
 * empty. The w method dispatches on a method code to return the memoized initialization byte,
 * schema info, a new instance, a builder or the shared default instance. The static block creates
 * that default once and registers it with zzeh.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class ProductDetails2 extends zzeh implements zzfn {
   private static final ProductDetails2 DEFAULT_INSTANCE;
   private byte memoizedIsInitialized;
   // zzd, zze and zzf are resolved by name through the message schema
   private int zzd;
   private String zze;
   private String zzf;

   @Override
   public final Object w(int method, zzeh arg) {
      // The code is shifted down by one, so codes 1, 3, 4, 5 and 6 reach cases 0, 2, 3, 4 and 5.
      // Any other code, such as 2, stores 1 when arg is non-null and 0 otherwise.
      switch (method - 1) {
         case 0:
            return this.memoizedIsInitialized;
         case 2:
            Object[] objects = {"", "", ""};
            return zzeh.p(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new ProductDetails2();
         case 4:
            return new ProductDetails2Builder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         default:
            this.memoizedIsInitialized = (byte)(arg == null ? 0 : 1);
            return null;
      }
   }

   public final String getFirstString() {
      return this.zze;
   }

   public final String getSecondString() {
      return this.zzf;
   }

   public static ProductDetails2 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private ProductDetails2() {
      super();
      // Starts at 2, a value distinct from the 0 or 1 that the default branch of w stores.
      this.memoizedIsInitialized = 2;
      this.zze = "";
      this.zzf = "";
   }

   static {
      // Created and registered at class load, so getDefaultInstance and the builder case always
      // see a non-null default.
      ProductDetails2 instance = new ProductDetails2();
      DEFAULT_INSTANCE = instance;
      zzeh.s(ProductDetails2.class, instance);
   }
}
