/*
 * Feeds raw bytes to the scanner utility and checks that they reach a controller's listener: the
 * scanner's listener is a forwarder wrapping the controller, and the controller's listener list
 * holds one object.
 */
package com.dorlelia.pos.utilities.barcodeScanning

import com.dorlelia.pos.testing.awaiting
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.BarcodeListener
import unnamed.BarcodeTypeWrapper
import unnamed.EmptyImpl
import unnamed.Gs1Barcode
import unnamed.InvoiceBarcode
import unnamed.MetrcRetailBarcode
import unnamed.RawBarcode
import unnamed.SkuBarcode

/** The Elo scanner's bytes, decoded, reach the forwarder added to it: the scanning controller's listeners get the barcode. */
@RunWith(RobolectricTestRunner::class)
class ELOBarcodeScannerUtilityTest {
    @Test
    fun aScanReachesTheForwarderAdded() {
        val raw = mutableListOf<String>()
        val controller = BarcodeScannerController(EmptyImpl())
        // Every callback except onRaw passes on to next; onRaw records the value and does not call
        // next, so the list shows exactly how many raw barcodes arrived.
        controller.listeners = listOf(object : BarcodeListener {
            override fun onGs1(barcode: Gs1Barcode, next: () -> Unit) = next()
            override fun onInvoice(barcode: InvoiceBarcode, next: () -> Unit) = next()
            override fun onRaw(barcode: RawBarcode, next: () -> Unit) { raw += barcode.rawValue }
            override fun onSku(barcode: SkuBarcode, next: () -> Unit) = next()
            override fun onType(barcode: BarcodeTypeWrapper, next: () -> Unit) = next()
            override fun onMetrc(barcode: MetrcRetailBarcode, next: () -> Unit) = next()
        })
        val scanner = ELOBarcodeScannerUtility()
        scanner.setListener(ScanResultForwarder(controller))
        awaiting { scanner.onBytesReceived("0012345".toByteArray()) }
        // One entry, equal to the bytes as text, means the scan was delivered once, unchanged, as
        // a raw barcode.
        assertEquals(listOf("0012345"), raw)
    }
}
