/*
 * Turns a raw scan into decoded barcode candidates for the order-confirmation dialog and hands
 * them to a coroutine owned by that dialog. Only onBarcodeScanned does work. The device, error and
 * scanning-state callbacks are empty, so those events are ignored. The dialog's barcodeController
 * must be assigned before any scan arrives.
 */
package com.dorlelia.pos.fragments.orders.confirm;

import androidx.lifecycle.LifecycleOwnerKt;

import com.dorlelia.pos.utilities.barcodeScanning.BarcodeScannerController;

import java.util.LinkedHashMap;
import java.util.List;

import net.elrozo.domain.common.barcodes.BarcodeType;

import unnamed.BarcodeController;
import unnamed.BarcodeScanAction;
import unnamed.BarcodeScanCallback;
import unnamed.BarcodeTypeWrapper;
import unnamed.CheckoutSupportUtils;
import unnamed.CollectionHelpers;
import unnamed.Gs1Barcode;
import unnamed.InvoiceBarcode;
import unnamed.MetrcRetailBarcode;
import kotlin.jvm.internal.Intrinsics;
import unnamed.RawBarcode;
import unnamed.SkuBarcode;

public final class ConfirmOrderBarcodeListener implements BarcodeScanCallback {
    /**
     * The dialog supplies both the decoding controller and the lifecycle scope the follow-up work
     * runs in.
     */
    public final ConfirmOrderDialog dialog;

    public ConfirmOrderBarcodeListener(ConfirmOrderDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onBarcodeScanned(RawBarcode rawBarcode, BarcodeScanAction barcodeScanAction) {
        ConfirmOrderDialog confirmOrderDialog = this.dialog;
        BarcodeController barcodeController = confirmOrderDialog.barcodeController;
        // The controller is set outside this class, so a scan that arrives before it is assigned
        // throws an uninitialized-property exception and nothing is decoded.
        if (barcodeController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("barcodeController");
            throw null;
        }
        String str = rawBarcode.rawValue;
        // A null raw value is decoded as an empty string, so the coroutine still runs with
        // whatever the controller returns for "".
        if (str == null) {
            str = "";
        }
        // Candidate types are passed to the decoder in this order: SKU, GS1, Metrc retail id, then
        // RAW.
        List barcodeTypes = CollectionHelpers.listOf(new BarcodeType[]{BarcodeType.SKU, BarcodeType.GS1, BarcodeType.MetrcRetailId, BarcodeType.RAW});
        LinkedHashMap linkedHashMap = ((BarcodeScannerController) barcodeController).decodeBarcode(str, barcodeTypes);
        // The decoded map goes to work launched in the dialog's own lifecycle scope, so that work
        // is cancelled if the dialog is destroyed first.
        CheckoutSupportUtils.launchInScopeWithDefaults(LifecycleOwnerKt.getLifecycleScope(confirmOrderDialog), null, null, new ConfirmOrderDialog$onViewCreated$4$didScanBarcode$1$1(confirmOrderDialog, linkedHashMap, null), 3);
    }

    @Override
    public void onDeviceConnected(Gs1Barcode gs1Barcode, BarcodeScanAction barcodeScanAction) {
    }

    @Override
    public void onDeviceDisconnected(MetrcRetailBarcode metrcRetailBarcode, BarcodeScanAction barcodeScanAction) {
    }

    @Override
    public void onScanError(BarcodeTypeWrapper barcodeTypeWrapper, BarcodeScanAction barcodeScanAction) {
    }

    @Override
    public void onScanningStarted(InvoiceBarcode invoiceBarcode, BarcodeScanAction barcodeScanAction) {
    }

    @Override
    public void onScanningStopped(SkuBarcode skuBarcode, BarcodeScanAction barcodeScanAction) {
    }
}
