/*
 * A camera screen that reads PDF417 barcodes with ML Kit, passes the first decoded value to the
 * static listener and closes. onCreate checks the camera permission and either starts the camera
 * or asks for the permission. The permission result then starts the camera or closes the screen
 * with an error. startCameraSafe first confirms, off the main thread, that a camera exists, and
 * only then builds the scanner, controller and analyzer. Callers must set the listener before this
 * screen starts, and onDestroy clears it; each path calls finish() before notifying the listener.
 */
package com.dorlelia.pos.barcodeScanner

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Toast
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.mlkit.vision.MlKitAnalyzer
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.dorlelia.pos.R
import com.dorlelia.pos.activities.POSActivityBase
import com.dorlelia.pos.exceptions.POSException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.activity.OnBackPressedCallback
import com.dorlelia.pos.barcodeScanner.CustomerIDScanCallback

class MLBarcodeScanner : POSActivityBase() {

    private var previewView: PreviewView? = null
    private lateinit var barcodeScanner: BarcodeScanner
    /**
     * Set on the first non-empty result. Frames keep arriving until the screen closes, so this
     * flag makes later frames return early and the listener is called at most once.
     */
    private var scanHandled = false

    companion object {
        private val requiredPermissions = listOf(Manifest.permission.CAMERA).toTypedArray()
        /**
         * Static, so it is shared across instances and outlives any one of them. Because onDestroy
         * sets it to null, each new scan needs it set again.
         */
        var listener: CustomerIDScanCallback? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ml_barcode_scanner)
        previewView = findViewById(R.id.cameraPreviewView)

        val hasBarcodePermission = requiredPermissions.all {
            ContextCompat.checkSelfPermission(baseContext, it) == PackageManager.PERMISSION_GRANTED
        }
        if (hasBarcodePermission) {
            startCameraSafe()
        } else {
            // Request code 10 must match the check in onRequestPermissionsResult, where the answer
            // arrives.
            ActivityCompat.requestPermissions(this, requiredPermissions, 10)
        }

        // Added disabled and never enabled, so back presses pass through to the activity.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {}
        })
    }

    private fun startCameraSafe() {
        // Tied to the activity lifecycle, so the suspended camera check is cancelled if the screen
        // is destroyed first.
        lifecycleScope.launch {
            try {
                // When no camera is listed, the screen closes and reports a scan failure.
                if (isCameraAvailable()) {
                    startCamera()
                } else {
                    finish()
                    listener?.onScanError(POSException(getString(R.string.customers_Scan_Failed)))
                }
            } catch (e: Exception) {
                finish()
                listener?.onScanError(POSException(getString(R.string.customers_Scan_Failed)))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // barcodeScanner is assigned only in startCamera. On the denied-permission and no-camera
        // paths it was never set, so closing it without this check would throw.
        if (::barcodeScanner.isInitialized) {
            barcodeScanner.close()
        }
        // The callbacks elsewhere run in the same call right after finish(), before onDestroy
        // runs, so they still see the listener.
        listener = null
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 10) {
            // Each permission is rechecked directly rather than read from grantResults. The first
            // one not granted ends the screen and returns.
            for (it in requiredPermissions) {
                val hasBarcodePermission = ContextCompat.checkSelfPermission(baseContext, it)
                when (hasBarcodePermission) {
                    PackageManager.PERMISSION_GRANTED -> continue
                    else -> {
                        // With a listener, the error goes through it; with none, a short toast is
                        // the only feedback.
                        if (listener != null) {
                            finish()
                            listener?.onScanError(
                                POSException(
                                    getString(R.string.camera_permission_error)
                                )
                            )
                        } else {
                            Toast.makeText(
                                this,
                                getString(R.string.camera_permission_error),
                                Toast.LENGTH_SHORT
                            )
                                .show()
                            finish()
                        }
                        return
                    }
                }
            }

            // Reached only when every required permission is granted.
            startCameraSafe()
        }
    }

    private fun startCamera() {
        val barcodeScannerOptions = BarcodeScannerOptions.Builder()
            .setBarcodeFormats(Barcode.FORMAT_PDF417)
            .build()
        barcodeScanner = BarcodeScanning.getClient(barcodeScannerOptions)

        val cameraController = LifecycleCameraController(baseContext)
        val mlkitanalytizer = MlKitAnalyzer(
            listOf(barcodeScanner),
            ImageAnalysis.COORDINATE_SYSTEM_ORIGINAL,
            ContextCompat.getMainExecutor(this)
        ) { result ->
            val barcodeResults = result.getValue(barcodeScanner)
            if (barcodeResults.isNullOrEmpty() || scanHandled) {
                return@MlKitAnalyzer
            }
            // Only the first barcode of a frame is used; any others in the same frame are ignored.
            val barcode = barcodeResults[0]
            scanHandled = true
            lifecycleScope.launch {
                // whenStarted suspends the block until the activity is at least started, so
                // finishing and notifying never happen while it is stopped.
                whenStarted {
                    delay(200)
                    val customerId = extractBarcodeValue(barcode)
                    if (listener != null) {
                        // A null or empty value is reported as an error with "Empty result" rather
                        // than as a success.
                        if (!customerId.isNullOrEmpty()) {
                            finish()
                            listener?.onScanSuccess(customerId)
                        } else {
                            finish()
                            listener?.onScanError(POSException("Empty result"))
                        }
                    } else {
                        finish()
                    }
                }
            }
        }

        // Analysis frames favour higher resolution over capture rate.
        cameraController.setImageAnalysisResolutionSelector(
            ResolutionSelector.Builder()
                .setAllowedResolutionMode(ResolutionSelector.PREFER_HIGHER_RESOLUTION_OVER_CAPTURE_RATE)
                .build()
        )
        cameraController.setImageAnalysisAnalyzer(
            ContextCompat.getMainExecutor(this),
            mlkitanalytizer
        )
        // Binding to this activity makes the camera start and stop with its lifecycle, so no
        // explicit unbind is needed.
        cameraController.bindToLifecycle(this)
        previewView?.setController(cameraController)
    }

    private suspend fun isCameraAvailable(): Boolean {
        return withContext(Dispatchers.IO) {
            // get() blocks until the provider future completes, which is why this runs on the IO
            // dispatcher.
            ProcessCameraProvider.getInstance(baseContext).get().availableCameraInfos.isNotEmpty()
        }
    }

    // Prefers the raw value, then the raw bytes as UTF-8 text, then the display value.
    private fun extractBarcodeValue(barcode: Barcode): String? {
        // For example, if rawValue is "" but rawBytes holds data, the bytes are decoded as UTF-8.
        // If both are empty, displayValue is returned, which may be null.
        return if (barcode.rawValue != null && barcode.rawValue!!.isNotEmpty()) {
            barcode.rawValue
        } else if (barcode.rawBytes != null && barcode.rawBytes!!.isNotEmpty()) {
            String(barcode.rawBytes!!, Charsets.UTF_8)
        } else {
            barcode.displayValue
        }
    }
}
