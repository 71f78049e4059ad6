/*
 * Click handling for the new-barcode-scanner settings screen, with the action picked by a mode
 * byte. Mode 0 only goes back to the scanner settings root. Any other mode first saves the pending
 * scanner: it copies the typed custom name, records the scanner utility name, adds the scanner to
 * device settings, posts a settings-changed event and restarts the scanner service, and then goes
 * to the same root. Both paths swap the root into barcode_scanning_container through the parent
 * fragment's child fragment manager.
 */
package unnamed;

import com.dorlelia.pos.R;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.constants.enums.BarcodeScannerEnums;
import com.dorlelia.pos.fragments.settings.SettingsContentBarcodeScannerNewDeviceFragment;
import com.dorlelia.pos.fragments.settings.SettingsContentBarcodeScannerRoot;
import com.dorlelia.pos.models.BarcodeScanner;
import com.dorlelia.pos.utilities.settings.device.DeviceSettings;

public final class BarcodeScannerActions implements View.OnClickListener {
   /**
    * 0 means navigate only; every other value saves the pending scanner before navigating.
    */
   public final byte mode;
   public final SettingsContentBarcodeScannerNewDeviceFragment fragment;

   public BarcodeScannerActions(SettingsContentBarcodeScannerNewDeviceFragment fragment, byte mode) {
      this.mode = mode;
      this.fragment = fragment;
   }

   @Override
   public void onClick(View view) {
      byte mode = this.mode;
      SettingsContentBarcodeScannerNewDeviceFragment fragment = this.fragment;
      switch (mode) {
         case 0:
            {
               SettingsContentBarcodeScannerNewDeviceFragment.Companion companion = SettingsContentBarcodeScannerNewDeviceFragment.companion;
               SettingsContentBarcodeScannerRoot root = SettingsContentBarcodeScannerRoot.Companion.newInstance();
               Fragment parentFragment = fragment.getParentFragment();
               FragmentManager childFragmentManager;
               androidx.fragment.app.FragmentTransaction transaction;
               // When the fragment has no parent, transaction stays null and the click has no
               // visible effect.
               if (parentFragment != null
                     && (childFragmentManager = parentFragment.getChildFragmentManager()) != null) {
                  transaction = childFragmentManager.beginTransaction();
               } else {
                  transaction = null;
               }
               if (transaction != null) {
                  transaction.replace(R.id.barcode_scanning_container, root, null);
               }
               if (transaction != null) {
                  // commit() schedules the replacement to run later on the fragment manager rather
                  // than at once.
                  transaction.commit();
               }
               return;
            }
         default:
            {
               BarcodeScanner pendingScanner = fragment.pendingScanner;
               // The custom name is copied from the edit text only when a scanner is pending.
               if (pendingScanner != null) {
                  NewDeviceBinding binding = fragment.binding;
                  pendingScanner.setCustomName(String.valueOf(binding.deviceNameEditText.getText()));
               }
               DeviceSettings deviceSettings = AppContext.deviceSettings;
               BarcodeScanner selectedScanner = fragment.pendingScanner;
               // With no pending scanner, toName gets a null model, and addBarcodeScanner gets a
               // null address and a null scanner.
               BarcodeScannerEnums.BarcodeScannerModel model = selectedScanner != null ? selectedScanner.getModel() : null;
               deviceSettings.setScannerUtilityName(ScannerModelNames.INSTANCE.toName(model));
               BarcodeScanner scanner = fragment.pendingScanner;
               deviceSettings.addBarcodeScanner(scanner != null ? scanner.getAddress() : null, fragment.pendingScanner);
               // The event is posted and the service restarted only after the settings above are
               // updated.
               POSApplication.getInstance().getSessionState().post(new DeviceSettingsChangedEvent());
               BarcodeScannerService.Companion.getInstance().restart();
               // Same navigation steps as mode 0.
               SettingsContentBarcodeScannerRoot root = SettingsContentBarcodeScannerRoot.Companion.newInstance();
               Fragment parentFragment = fragment.getParentFragment();
               FragmentManager childFragmentManager;
               androidx.fragment.app.FragmentTransaction transaction;
               if (parentFragment != null
                     && (childFragmentManager = parentFragment.getChildFragmentManager()) != null) {
                  transaction = childFragmentManager.beginTransaction();
               } else {
                  transaction = null;
               }
               if (transaction != null) {
                  transaction.replace(R.id.barcode_scanning_container, root, null);
               }
               if (transaction != null) {
                  transaction.commit();
               }
               return;
            }
      }
   }
}
