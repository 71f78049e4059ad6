/*
 * Routes scans to the invoice search screen. Of the six didScanBarcode overloads, only the
 * InvoiceBarcode one acts, handing the barcode and its fragment to
 * InvoiceSearchContentV2Kt.didScanBarcode. SKU, wrapped, raw, METRC retail and GS1 scans are
 * accepted and dropped. InvoiceSearchFragment creates one listener in onViewCreated and binds it
 * to the view lifecycle owner.
 */
package com.dorlelia.pos.fragments.invoiceSearch;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;

import unnamed.BarcodeScanAction;
import unnamed.BarcodeScanDelegate;
import unnamed.BarcodeTypeWrapper;
import unnamed.CheckoutSupportUtils;
import unnamed.ExecutorHolder2;
import unnamed.Gs1Barcode;
import unnamed.InvoiceBarcode;
import androidx.lifecycle.LifecycleOwner;
import unnamed.MetrcRetailBarcode;
import unnamed.RawBarcode;
import unnamed.SkuBarcode;

public final class BarcodeScanListener implements BarcodeScanDelegate {

    public final InvoiceSearchFragment fragment;

    @Override
    public final void didScanBarcode(
            SkuBarcode barcode,
            BarcodeScanAction scanAction) {}

    @Override
    public final void didScanBarcode(
            BarcodeTypeWrapper barcode,
            BarcodeScanAction scanAction) {
    }

    @Override
    public final void didScanBarcode(
            RawBarcode barcode,
            BarcodeScanAction scanAction) {}

    @Override
    public final void didScanBarcode(
            MetrcRetailBarcode barcode,
            BarcodeScanAction scanAction) {}

    @Override
    public final void didScanBarcode(
            Gs1Barcode barcode,
            BarcodeScanAction scanAction) {}

    @Override
    public final void didScanBarcode(
            InvoiceBarcode barcode,
            BarcodeScanAction scanAction) {
        InvoiceSearchFragment invoiceSearchContentV2 = this.fragment;
        // getViewLifecycleOwner throws IllegalStateException when the fragment has no view, so
        // this overload relies on being called while the view it was bound to still exists.
        LifecycleOwner viewLifecycleOwner = invoiceSearchContentV2.getViewLifecycleOwner();

        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner);
        // The search itself is InvoiceSearchContentV2.didScanBarcode (the compiled lambda named here was its body).
        InvoiceSearchContentV2Kt.didScanBarcode(invoiceSearchContentV2, barcode);
    }

    /**
     * Keeps the fragment so that each invoice scan reaches that screen's search.
     */
    public BarcodeScanListener(InvoiceSearchFragment invoiceSearchFragment) {
        super();
        this.fragment = invoiceSearchFragment;
    }
}
