/*
 * Passes raw barcode scans on the balance check screen to the fragment's processGiftCardScan, with
 * the raw value untrimmed. Every other barcode type is ignored, and no method here calls the
 * action it is given.
 */
package com.dorlelia.pos.checkout.giftcards.checkbalance;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.BarcodeListener;
import unnamed.BarcodeTypeWrapper;
import unnamed.Gs1Barcode;
import unnamed.InvoiceBarcode;
import unnamed.MetrcRetailBarcode;
import unnamed.RawBarcode;
import unnamed.SkuBarcode;

public final class CheckBalanceBarcodeListener implements BarcodeListener {

    /**
     * The only target of scans; the listener keeps no other state.
     */
    public final CheckGiftCardBalanceContentV2 fragment;

    public CheckBalanceBarcodeListener(CheckGiftCardBalanceContentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onInvoice(InvoiceBarcode barcode, Function0<Unit> action) {
    }

    @Override
    public final void onSku(SkuBarcode barcode, Function0<Unit> action) {
    }

    @Override
    public final void onRaw(RawBarcode barcode, Function0<Unit> action) {
        String rawValue = barcode.rawValue;
        CheckGiftCardBalanceContentV2 fragment = this.fragment;
        fragment.processGiftCardScan(rawValue);
    }

    @Override
    public final void onGs1(Gs1Barcode barcode, Function0<Unit> action) {
    }

    @Override
    public final void onMetrc(MetrcRetailBarcode barcode, Function0<Unit> action) {
    }

    @Override
    public final void onType(BarcodeTypeWrapper barcode, Function0<Unit> action) {
    }
}
