/*
 * Stops the barcode scanner controller in the background, then on the main thread removes the
 * scanner being edited from device settings and returns to the scanner root screen. doInBackground
 * calls stop only when device settings report a scanner. onPostExecute reads the fragment through
 * a weak reference and does nothing if it is gone or being removed. Otherwise it drops the
 * matching entry from the scanner list, removes the scanner by address, records an analytics
 * event, posts a DeviceSettingsChangedEvent, clears savedScanner and swaps the parent's
 * barcode_scanning_container to a new SettingsContentBarcodeScannerRoot.
 */
package com.dorlelia.pos.fragments.settings;

import com.dorlelia.pos.R;
import android.os.AsyncTask;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.models.BarcodeScanner;
import com.dorlelia.pos.utilities.barcodeScanning.BarcodeScannerController;
import com.dorlelia.pos.utilities.settings.device.DeviceSettings;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import unnamed.AppContext;
import unnamed.Analytics;
import unnamed.DeviceSettingsChangedEvent;
import unnamed.SalesServiceLocator;
import kotlin.text.StringsKt;

public final class BarcodeScannerRemovalTask extends AsyncTask {
    /**
     * Weak so that a pending task does not keep the fragment alive after it leaves the screen;
     * onPostExecute handles the null case.
     */
    public final WeakReference fragmentRef;

    public BarcodeScannerRemovalTask(SettingsContentBarcodeScannerEditCurrentScannerFragment fragment) {
        super();
        this.fragmentRef = new WeakReference<>(fragment);
    }

    @Override  // android.os.AsyncTask
    public final Object doInBackground(Object[] params) {
        // Stop is attempted only when a scanner is configured, and a failure is printed so the
        // task still completes and onPostExecute still runs.
        if(AppContext.deviceSettings.getScanner() != null) {
            try {
                ((BarcodeScannerController)((SalesServiceLocator)POSApplication.getInstance().getAppGraph()).barcodeScannerControllerProvider.get()).stop();
            }
            catch(Exception exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }

    @Override  // android.os.AsyncTask
    public final void onPostExecute(Object result) {
        SettingsContentBarcodeScannerEditCurrentScannerFragment fragment = (SettingsContentBarcodeScannerEditCurrentScannerFragment)this.fragmentRef.get();
        if(fragment != null && !fragment.isRemoving()) {
            ArrayList scanners = AppContext.deviceSettings.getScannerList();
            for(BarcodeScanner scanner : (ArrayList<BarcodeScanner>)scanners) {
                String address = scanner.getAddress();
                BarcodeScanner savedScanner = fragment.savedScanner;
                // The comparison ignores case and accepts nulls: "AA:BB" matches "aa:bb", and a
                // null saved address matches only an entry whose address is also null.
                if(StringsKt.equals(address, savedScanner != null ? savedScanner.getAddress() : null, true)) {
                    // Only the first match is removed, and breaking right away ends the loop
                    // before the iterator reads the changed list again.
                    scanners.remove(scanner);
                    break;
                }
            }
            DeviceSettings deviceSettings = AppContext.deviceSettings;
            BarcodeScanner scanner = fragment.savedScanner;
            deviceSettings.removeBarcodeScanner(scanner != null ? scanner.getAddress() : null);
            Analytics.Companion.getInstance().track(new unnamed.AnalyticEvent(com.dorlelia.pos.utilities.analytics.AnalyticEventName.BarcodeScannerTypeChanged));
            POSApplication.getInstance().getSessionState().post(new DeviceSettingsChangedEvent());
            // Cleared after removal so the fragment no longer holds the scanner that was just
            // deleted.
            fragment.savedScanner = null;
            SettingsContentBarcodeScannerRoot root = SettingsContentBarcodeScannerRoot.Companion.newInstance();
            Fragment parentFragment = fragment.getParentFragment();
            FragmentManager childFragmentManager;
            FragmentTransaction transaction;
            // With no parent fragment no transaction is made, and the current screen stays in
            // place.
            if(parentFragment != null && (childFragmentManager = parentFragment.getChildFragmentManager()) != null) {
                transaction = childFragmentManager.beginTransaction();
            }
            else {
                transaction = null;
            }
            if(transaction != null) {
                transaction.replace(R.id.barcode_scanning_container, root, null);
            }
            if(transaction != null) {
                transaction.commit();
            }
        }
    }
}
