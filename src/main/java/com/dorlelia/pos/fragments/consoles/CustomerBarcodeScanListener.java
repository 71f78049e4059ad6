/*
 * Routes raw barcode scans on the customers console. A value the fragment's customer ID parser can
 * handle goes to handleCustomerIdBarcodeScanned. Otherwise, only while the fragment's current view
 * is visible, a coroutine is launched in the fragment's lifecycle scope and a
 * Scanned1DBarcodeOnCustomerConsole event is tracked. GS1, invoice, Metrc retail, SKU and wrapped
 * scans are accepted and ignored.
 */
package com.dorlelia.pos.fragments.consoles;

import androidx.lifecycle.LifecycleOwnerKt;

import com.dorlelia.pos.utilities.analytics.AnalyticEventName;

import unnamed.AnalyticEvent;
import unnamed.Analytics;
import unnamed.BarcodeEventListener;
import unnamed.BarcodeScanAction;
import unnamed.BarcodeTypeWrapper;
import unnamed.CheckoutSupportUtils;
import unnamed.DefaultCustomerIdBarcodeParser;
import unnamed.ExecutorHolder2;
import unnamed.Gs1Barcode;
import unnamed.InvoiceBarcode;
import unnamed.MetrcRetailBarcode;
import unnamed.RawBarcode;
import unnamed.SkuBarcode;

public final class CustomerBarcodeScanListener implements BarcodeEventListener {
    public final CustomersConsoleFragment fragment;
    public CustomerBarcodeScanListener(CustomersConsoleFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onBarcodeScanned(RawBarcode barcode, BarcodeScanAction action) {
        CustomersConsoleFragment customersConsoleFragment = this.fragment;
        // The parser must be a DefaultCustomerIdBarcodeParser for this cast to succeed. A customer
        // ID match takes priority over the visibility check below, and scans matching neither
        // branch are dropped without tracking.
        if (((DefaultCustomerIdBarcodeParser) customersConsoleFragment.getCustomerIdBarcodeParser()).hasHandler(barcode.rawValue, false)) {
            customersConsoleFragment.handleCustomerIdBarcodeScanned(barcode.rawValue);
        } else if (customersConsoleFragment.current.isVisible()) {
            // The lifecycle scope cancels the launched block if the fragment's lifecycle is
            // destroyed before the block finishes; the block runs on ExecutorHolder2.dispatcher.
            CheckoutSupportUtils.launchInScopeWithDefaults$default(LifecycleOwnerKt.getLifecycleScope(customersConsoleFragment), ExecutorHolder2.dispatcher, null, new CustomersConsoleFragment$onViewCreated$1$didScanBarcode$1(customersConsoleFragment, null), 2);
            // Tracked right after the launch rather than after the block completes, so the event
            // is recorded even if the block later fails.
            Analytics.Companion.getInstance().track(new AnalyticEvent(AnalyticEventName.Scanned1DBarcodeOnCustomerConsole));
        }
    }
    @Override
    public final void onGs1BarcodeScanned(Gs1Barcode barcode, BarcodeScanAction action) {
    }
    @Override
    public final void onInvoiceBarcodeScanned(InvoiceBarcode barcode, BarcodeScanAction action) {
    }
    @Override
    public final void onMetrcRetailBarcodeScanned(MetrcRetailBarcode barcode, BarcodeScanAction action) {
    }
    @Override
    public final void onSkuBarcodeScanned(SkuBarcode barcode, BarcodeScanAction action) {
    }
    @Override
    public final void onWrappedBarcodeScanned(BarcodeTypeWrapper barcode, BarcodeScanAction action) {
    }
}
