package com.dorlelia.pos.fragments.content

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.dorlelia.pos.utilities.barcodeScanning.BarcodeScannerController
import kotlinx.coroutines.launch
import unnamed.BarcodeListener
import unnamed.BarcodeTypeWrapper
import unnamed.Gs1Barcode
import unnamed.InvoiceBarcode
import unnamed.MetrcRetailBarcode
import unnamed.RawBarcode
import unnamed.SkuBarcode

/**
 * The inventory screen's scanner listener: a scanned code becomes the search text and starts a
 * fresh product search. Every scan is dispatched once as raw text, so only the raw dispatch is
 * used; the other kinds are passed on. [kind] 0 is the inventory search, the only kind built.
 */
class BarcodeScanCallback(private val content: InventoryContent, private val kind: Int) : BarcodeListener {
    override fun onGs1(barcode: Gs1Barcode, next: () -> Unit) = next()

    override fun onInvoice(barcode: InvoiceBarcode, next: () -> Unit) = next()

    override fun onRaw(barcode: RawBarcode, next: () -> Unit) {
        val searchBox = content._searchTextBox
        if (searchBox != null) {
            searchBox.setText(barcode.rawValue.trim())
            content.lifecycleScope.launch { content.loadProducts(1) }
        }
        next()
    }

    override fun onSku(barcode: SkuBarcode, next: () -> Unit) = next()

    override fun onType(barcode: BarcodeTypeWrapper, next: () -> Unit) = next()

    override fun onMetrc(barcode: MetrcRetailBarcode, next: () -> Unit) = next()
}

/** The inventory screen's scans, while [owner]'s view is resumed (BarcodeController.bindLifecycle). */
fun BarcodeScannerController.register(owner: LifecycleOwner, listener: BarcodeListener) =
    bindLifecycle(owner, listener)

/** Ends the inventory screen's scanning: the listeners are dropped and the scanner stopped. */
fun BarcodeScannerController.unregister() = stop()
