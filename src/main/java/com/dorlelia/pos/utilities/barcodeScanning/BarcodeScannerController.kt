/*
 * Turns a raw scanned string into typed barcode objects and passes each one down a chain of
 * listeners. initializeScanner opens or reuses the device scanner under the mutex, registers a
 * ScanResultForwarder wrapping this controller on the primary executor, then starts the scanner.
 * forwardBarcode trims text and hands it to handleScan, which decodes it against every BarcodeType
 * and dispatches each result. stop clears scanner, listeners and the running flag, so
 * initialization must run again.
 */
package com.dorlelia.pos.utilities.barcodeScanning

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import net.elrozo.domain.common.barcodes.BarcodeType
import unnamed.AppContext
import unnamed.BarcodeBase
import unnamed.BarcodeController
import unnamed.BarcodeListener
import unnamed.Marker as BarcodeMapperSource
import unnamed.BarcodeScannerController as BarcodeScanner
import unnamed.BarcodeTypeWrapper
import unnamed.ExecutorHolder2
import unnamed.Gs1Barcode
import unnamed.InvoiceBarcode
import androidx.lifecycle.LifecycleOwner as LifecycleHost
import unnamed.MetrcRetailBarcode
import unnamed.RawBarcode
import unnamed.BarcodeScannerController as ScannerUtility
import unnamed.SkuBarcode

class BarcodeScannerController(val provider: BarcodeMapperSource) : BarcodeController {

    /**
     * Null until initializeScanner finds a device scanner, and null again after stop.
     */
    var scanner: BarcodeScanner? = null
    /**
     * Set once the forwarder is registered and cleared only by stop, so initializing after stop
     * registers a new forwarder.
     */
    var running = false
    @JvmField var listeners: List<BarcodeListener> = emptyList()
    val mutex = Mutex() // serializes scanner initialization

    /**
     * Binds this controller to the [lifecycleOwner]'s lifecycle by registering an observer for [listener].
     */
    override fun bindLifecycle(lifecycleOwner: LifecycleHost, listener: BarcodeListener) {
        lifecycleOwner.lifecycle.addObserver(BarcodeScannerLifecycleObserver(this, listener, lifecycleOwner))
    }

    fun stop() {
        listeners = emptyList()
        scanner?.stop()
        running = false
        scanner = null
    }

    fun handleScan(barcode: String) {
        val listeners = listeners.toList()
        decodeBarcode(barcode, BarcodeType.values().asList()).forEach { (_, mm) ->
            dispatchResult(mm, listeners)
        }
    }

    suspend fun initializeScanner() {
        mutex.withLock {
            // With no configured device scanner this stays null, so nothing is registered or
            // started.
            val scanner = scanner ?: AppContext.deviceSettings.scanner?.open()
            this.scanner = scanner
            scanner?.run {
                withContext(ExecutorHolder2.primaryExecutor) { registerListener(this@run) }
            }
            this.scanner?.start()
        }
    }

    override fun decodeBarcode(barcode: String, types: List<BarcodeType>): LinkedHashMap<BarcodeType, BarcodeBase> {
        val result = LinkedHashMap<BarcodeType, BarcodeBase>(emptyMap())
        // Types without a mapper are skipped; a string matching several types gives one entry per
        // type in the order of types, which becomes dispatch order.
        types.forEach { name ->
            name.mapper?.run {
                if (matches(barcode)) result[name] = parse(barcode)
            }
        }
        return result
    }

    fun dispatchResult(mm: BarcodeBase, listeners: List<BarcodeListener>) {
        // Each listener gets a callback that passes the barcode to the rest: with listeners A and
        // B, A calling it reaches B, B calling it reaches an empty list and stops, and if A never
        // calls it B never sees the barcode.
        val listener = listeners.firstOrNull()
        val remaining = listeners.drop(1)
        when (mm) {
            is Gs1Barcode -> listener?.onGs1(mm) { dispatchResult(mm, remaining) }
            is InvoiceBarcode -> listener?.onInvoice(mm) { dispatchResult(mm, remaining) }
            is RawBarcode -> listener?.onRaw(mm) { dispatchResult(mm, remaining) }
            is SkuBarcode -> listener?.onSku(mm) { dispatchResult(mm, remaining) }
            is BarcodeTypeWrapper -> listener?.onType(mm) { dispatchResult(mm, remaining) }
            is MetrcRetailBarcode -> listener?.onMetrc(mm) { dispatchResult(mm, remaining) }
        }
    }

    private suspend fun onResume() {
        initializeScanner()
    }

    // The forwarder is registered only once; later calls just reset the scanner
    private suspend fun registerListener(scannerUtility: ScannerUtility) {
        scannerUtility.reset()
        if (running) return
        scannerUtility.awaitResult()
        scannerUtility.setListener(ScanResultForwarder(this))
        running = true
    }

    fun forwardBarcode(barcodeData: String) = ::handleScan.invoke(barcodeData.trim())
}
