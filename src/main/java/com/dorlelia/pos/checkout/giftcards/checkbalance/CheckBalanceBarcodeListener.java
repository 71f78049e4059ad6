package com.dorlelia.pos.checkout.giftcards.checkbalance;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;

import unnamed.BarcodeResultListener;
import unnamed.BarcodeScanAction;
import unnamed.BarcodeTypeWrapper;
import unnamed.CheckoutSupportUtils;
import unnamed.ExecutorHolder2;
import unnamed.Gs1Barcode;
import unnamed.InvoiceBarcode;
import unnamed.MetrcRetailBarcode;
import unnamed.RawBarcode;
import unnamed.SkuBarcode;

/**
 * Handles scanner results for the balance check screen. Only raw barcodes are acted on; the other
 * types are ignored.
 */
public final class CheckBalanceBarcodeListener implements BarcodeResultListener {

    public final CheckGiftCardBalanceContentV2 fragment;

    public CheckBalanceBarcodeListener(CheckGiftCardBalanceContentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onInvoiceBarcode(InvoiceBarcode barcode, BarcodeScanAction action) {
    }

    @Override
    public final void onSkuBarcode(SkuBarcode barcode, BarcodeScanAction action) {
    }

    @Override
    public final void onRawBarcode(RawBarcode barcode, BarcodeScanAction action) {
        // The raw value is passed untrimmed. There is no pending check here, so every scan
        // launches its own processing, even while an earlier one is still running.
        String rawValue = barcode.rawValue;
        CheckGiftCardBalanceContentV2.Companion companion = CheckGiftCardBalanceContentV2.companion;
        CheckGiftCardBalanceContentV2 fragment = this.fragment;
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fragment);
        ExecutorHolder2.INSTANCE.getClass();
        CheckoutSupportUtils.launchInScopeWithDefaults(scope, ExecutorHolder2.dispatcher, null,
                new CheckGiftCardBalanceContentV2$processGiftCardScan$1(fragment, rawValue, null), 2);
    }

    @Override
    public final void onGs1Barcode(Gs1Barcode barcode, BarcodeScanAction action) {
    }

    @Override
    public final void onMetrcBarcode(MetrcRetailBarcode barcode, BarcodeScanAction action) {
    }

    @Override
    public final void onBarcodeType(BarcodeTypeWrapper barcode, BarcodeScanAction action) {
    }
}
