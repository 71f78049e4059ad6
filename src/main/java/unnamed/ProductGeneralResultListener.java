/*
 * Fragment result callback that forwards each key and bundle to one of two static handlers on
 * InventoryProductGeneral, chosen by kind. Kind 0 selects the print-label handler, and every other
 * value selects the printer dialog handler.
 */
package unnamed;

import android.os.Bundle;

import com.dorlelia.pos.fragments.content.InventoryProductGeneral;

public final class ProductGeneralResultListener implements ResultCallback {
   public final InventoryProductGeneral fragment;
   public final byte kind;

   public ProductGeneralResultListener(InventoryProductGeneral fragment, byte kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onResult(String key, Bundle bundle) {
      switch (this.kind) {
         case 0:
            InventoryProductGeneral.onPrintLabelFragmentResult(this.fragment, key, bundle);
            break;
         default:
            InventoryProductGeneral.onPrinterDialogResult(this.fragment, key, bundle);
      }

   }
}
