/*
 * Routes barcode scans on the gift card activation screen, where only raw scans have an effect. A
 * raw scan starts activation of the first TransactionRequest in the fragment's view model items,
 * but only when no activation is pending. The scanner controller calls the BarcodeListener
 * methods, which send raw scans to onRawBarcode and then always call the next handler. Every other
 * barcode type is passed along with no action. The only shared state is the fragment, whose view
 * model supplies both the item list and the pending activation.
 */
package com.dorlelia.pos.checkout.giftcards;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;

import java.util.Iterator;

import unnamed.BarcodeEventListener;
import unnamed.BarcodeListener;
import kotlin.jvm.functions.Function0;
import unnamed.BarcodeScanAction;
import unnamed.BarcodeTypeWrapper;
import unnamed.CheckoutSupportUtils;
import unnamed.ExecutorHolder2;
import unnamed.GiftCardItem;
import unnamed.Gs1Barcode;
import unnamed.InvoiceBarcode;
import unnamed.MetrcRetailBarcode;
import unnamed.RawBarcode;
import unnamed.SkuBarcode;
import kotlin.text.StringsKt;
import unnamed.TransactionRequest;

public final class BarcodeScanListener implements BarcodeEventListener, BarcodeListener {

    /**
     * Used for its view model and lifecycle scope; the listener keeps no state of its own.
     */
    public final GiftCardActivationFragment fragment;

    public BarcodeScanListener(GiftCardActivationFragment fragment) {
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
        String rawValue = barcode.rawValue;
        GiftCardActivationFragment.Companion companion = GiftCardActivationFragment.companion;
        GiftCardActivationFragment fragment = this.fragment;
        // Reads the item list as it stands at scan time, so a later change to the list has no
        // effect on a scan already handled.
        Iterator iterator = ((Iterable) fragment.getViewModel().items.getValue()).iterator();

        // Find the first item that is waiting for a gift card
        Object candidate;
        while (true) {
            if (!iterator.hasNext()) {
                // Reached on an empty list or when no item is a TransactionRequest; the null then
                // skips activation below.
                candidate = null;
                break;
            }

            candidate = iterator.next();
            if (candidate instanceof TransactionRequest) {
                break;
            }
        }

        GiftCardItem item = (GiftCardItem) candidate;
        // A non-null pending activation blocks new scans, so a scan that arrives during an
        // activation is dropped, not queued.
        if (item != null && fragment.getViewModel().pendingActivation.getValue() == null) {
            // Whitespace around the scanned text is removed, e.g. raw " 6001 " becomes "6001".
            String cardNumber = StringsKt.trim(rawValue).toString();
            TransactionRequest request = (TransactionRequest) item;
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fragment);
            ExecutorHolder2.INSTANCE.getClass();
            // Runs in the fragment's own lifecycle scope on the primary executor, so the
            // activation is tied to the fragment rather than to its view.
            CheckoutSupportUtils.launchInScopeWithDefaults(scope, ExecutorHolder2.primaryExecutor, null,
                    new GiftCardActivationContentV2$activateGiftCard$1(fragment, cardNumber, request, null), 2);
        }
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

    // The scanner controller's chain (BarcodeListener, what bindLifecycle takes): a raw scan reaches
    // onRawBarcode (the activation needs no scan action); every scan goes on down the chain.
    @Override
    public final void onRaw(RawBarcode barcode, Function0 next) {
        onRawBarcode(barcode, null);
        next.invoke();
    }

    @Override
    public final void onGs1(Gs1Barcode barcode, Function0 next) {
        next.invoke();
    }

    @Override
    public final void onInvoice(InvoiceBarcode barcode, Function0 next) {
        next.invoke();
    }

    @Override
    public final void onSku(SkuBarcode barcode, Function0 next) {
        next.invoke();
    }

    @Override
    public final void onType(BarcodeTypeWrapper barcode, Function0 next) {
        next.invoke();
    }

    @Override
    public final void onMetrc(MetrcRetailBarcode barcode, Function0 next) {
        next.invoke();
    }
}
