/*
 * Listens for barcode scanner events on behalf of the gift card balance dialog and acts only on
 * raw barcode scans. A raw scan that arrives while the dialog is resumed launches a background
 * coroutine in the view lifecycle scope, which receives the dialog and the scanned barcode. All
 * the other scanner callbacks are empty.
 */
package com.dorlelia.pos.fragments.dialogs;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import unnamed.BarcodeScanAction;
import unnamed.BarcodeScanListener;
import unnamed.CheckoutSupportUtils;
import unnamed.ExecutorHolder2;
import unnamed.Gs1Barcode;
import unnamed.InvoiceBarcode;
import unnamed.MetrcRetailBarcode;
import unnamed.RawBarcode;
import unnamed.SkuBarcode;
import unnamed.BarcodeTypeWrapper;

public final class BarcodeScanObserver implements BarcodeScanListener {
    public final GiftCardCheckBalanceDialog dialog;

    public BarcodeScanObserver(GiftCardCheckBalanceDialog giftCardCheckBalanceDialog) {
        this.dialog = giftCardCheckBalanceDialog;
    }

    @Override
    public final void onCreateEvent(InvoiceBarcode invoiceBarcode, BarcodeScanAction barcodeScanAction) {
    }

    @Override
    public final void onStartEvent(SkuBarcode skuBarcode, BarcodeScanAction barcodeScanAction) {
    }

    @Override
    public final void onBarcodeScanned(RawBarcode rawBarcode, BarcodeScanAction barcodeScanAction) {
        GiftCardCheckBalanceDialog checkBalanceDialog = this.dialog;
        // Scans are only handled while the dialog is resumed.
        if (checkBalanceDialog.getLifecycle().getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0) {
            // The state check uses the fragment lifecycle, but the coroutine is tied to the view
            // lifecycle, so the job is cancelled if the view is destroyed mid-lookup.
            LifecycleOwner viewLifecycleOwner = checkBalanceDialog.getViewLifecycleOwner();
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner);
            CheckoutSupportUtils.launch(scope, ExecutorHolder2.backgroundDispatcher, null, new GiftCardCheckBalanceDialog$onViewCreated$11$didScanBarcode$1(checkBalanceDialog, rawBarcode, null), 2);
        }
    }

    @Override
    public final void onResumeEvent(Gs1Barcode gs1Barcode, BarcodeScanAction barcodeScanAction) {
    }

    @Override
    public final void onPauseEvent(MetrcRetailBarcode metrcRetailBarcode, BarcodeScanAction barcodeScanAction) {
    }

    @Override
    public final void onStopEvent(BarcodeTypeWrapper barcodeTypeWrapper, BarcodeScanAction barcodeScanAction) {
    }
}
