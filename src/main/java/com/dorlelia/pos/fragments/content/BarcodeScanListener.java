/*
 * Routes scanner events to one of two fragments, chosen by the kind byte given at construction.
 * Kind 0 means the fragment is an InventoryContent, which reacts to SKU barcodes; any other kind
 * means an InvoiceSearchContent, which reacts to invoice barcodes. Each handled scan first checks
 * that the fragment's parent is visible, then launches the fragment's own coroutine block in its
 * lifecycle scope. Raw, GS1, Metrc and type-wrapper events are ignored.
 */
package com.dorlelia.pos.fragments.content;

import kotlinx.coroutines.Dispatchers;
import com.dorlelia.pos.fragments.POSFragmentBase;

import unnamed.BarcodeEventListener;
import unnamed.BarcodeScanAction;
import unnamed.BarcodeTypeWrapper;
import unnamed.CheckoutSupportUtils;
import unnamed.Gs1Barcode;
import unnamed.InvoiceBarcode;
import unnamed.MetrcRetailBarcode;
import unnamed.RawBarcode;
import unnamed.SkuBarcode;

public final class BarcodeScanListener implements BarcodeEventListener {
    /**
     * Must match the fragment passed in, because each handler casts fragment to the type its kind
     * implies and would throw ClassCastException on a mismatch.
     */
    public final byte kind;
    public final POSFragmentBase fragment;

    public BarcodeScanListener(POSFragmentBase fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onInvoiceBarcode(InvoiceBarcode barcode, BarcodeScanAction metadata) {
        if (kind == 0) {
            return;
        }
        // Reached only for a nonzero kind, which requires fragment to be an InvoiceSearchContent.
        InvoiceSearchContent castFragment = (InvoiceSearchContent) fragment;
        // only handle the scan while searching by invoice number and the parent is visible
        if (castFragment.rdbtnInvoiceNum.isChecked()
                && castFragment.current.getParentFragment() != null
                && castFragment.current.requireParentFragment().isVisible()) {
            // Given Dispatchers.getDefault, so this block runs off the main thread, unlike the SKU
            // path.
            CheckoutSupportUtils.launchInScopeWithDefaults(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(castFragment), Dispatchers.getDefault(), null, new InvoiceSearchContent$onViewCreated$3$didScanBarcode$1(castFragment, barcode, null), 2);
        }
    }

    @Override
    public void onSkuBarcode(SkuBarcode barcode, BarcodeScanAction metadata) {
        if (kind != 0) {
            return;
        }
        InventoryContent castFragment = (InventoryContent) fragment;
        // Checking getParentFragment for null first keeps requireParentFragment from throwing
        // IllegalStateException when the fragment has no parent.
        if (castFragment.current.getParentFragment() != null
                && castFragment.current.requireParentFragment().isVisible()) {
            // Unlike the invoice path, no dispatcher is passed here.
            CheckoutSupportUtils.launchInScopeWithDefaults(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(castFragment), null, null, new InventoryContent$onViewCreated$10$didScanBarcode$1(castFragment, barcode, null), 3);
        }
    }

    @Override
    public void onRawBarcode(RawBarcode barcode, BarcodeScanAction metadata) {
        // Do nothing
    }

    @Override
    public void onGs1Barcode(Gs1Barcode barcode, BarcodeScanAction metadata) {
        // Do nothing
    }

    @Override
    public void onMetrcBarcode(MetrcRetailBarcode barcode, BarcodeScanAction metadata) {
        // Do nothing
    }

    @Override
    public void onBarcodeType(BarcodeTypeWrapper barcode, BarcodeScanAction metadata) {
        // Do nothing
    }
}
