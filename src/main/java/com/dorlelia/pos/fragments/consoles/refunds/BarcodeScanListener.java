/*
 * Receives barcode scan callbacks for the refund checkout console and acts only on raw barcodes.
 * Each raw barcode is passed to the fragment by a coroutine started in the fragment's view
 * lifecycle scope. Every other scan kind is accepted and ignored. The fragment must have a view
 * when a raw scan arrives, because its view lifecycle owner is read at that moment.
 */
package com.dorlelia.pos.fragments.consoles.refunds;

import androidx.lifecycle.LifecycleOwnerKt;

import unnamed.BarcodeScanAction;
import unnamed.BarcodeScanDelegate;
import unnamed.BarcodeTypeWrapper;
import unnamed.Gs1Barcode;
import unnamed.InvoiceBarcode;
import unnamed.MetrcRetailBarcode;
import unnamed.RawBarcode;
import unnamed.SkuBarcode;
import unnamed.CoroutineBuilders;
import androidx.lifecycle.LifecycleOwner;

public final class BarcodeScanListener implements BarcodeScanDelegate {

    public final RefundCheckoutConsoleFragment fragment;

    public BarcodeScanListener(RefundCheckoutConsoleFragment refundCheckoutConsoleFragment) {
        this.fragment = refundCheckoutConsoleFragment;
    }

    /**
     * Like the SKU, GS1, Metrc retail and barcode-type handlers below, this has an empty body, so
     * these scans cause no action and no error on this console.
     */
    @Override
    public final void didScanInvoiceBarcode(InvoiceBarcode invoiceBarcode, BarcodeScanAction barcodeScanAction) {
    }

    @Override
    public final void didScanSkuBarcode(SkuBarcode skuBarcode, BarcodeScanAction barcodeScanAction) {
    }

    @Override
    public final void didScanBarcode(RawBarcode rawBarcode, BarcodeScanAction barcodeScanAction) {
        RefundCheckoutConsoleFragment fragment = this.fragment;
        // Fragment.getViewLifecycleOwner throws IllegalStateException when the fragment has no
        // view, so a scan before the view exists or after it is destroyed fails here.
        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        viewLifecycleOwner.getClass();
        // Because the coroutine runs in the view lifecycle scope, it is cancelled when the view is
        // destroyed.
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), null, null,
                new RefundCheckoutConsoleFragment$onViewCreated$1$didScanBarcode$1(fragment, rawBarcode, null), 3);
    }

    @Override
    public final void didScanGs1Barcode(Gs1Barcode gs1Barcode, BarcodeScanAction barcodeScanAction) {
    }

    @Override
    public final void didScanMetrcRetailBarcode(MetrcRetailBarcode metrcRetailBarcode, BarcodeScanAction barcodeScanAction) {
    }

    @Override
    public final void didScanBarcodeType(BarcodeTypeWrapper barcodeTypeWrapper, BarcodeScanAction barcodeScanAction) {
    }
}
