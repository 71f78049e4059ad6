package unnamed

import com.dorlelia.pos.models.customer.ScannedIdentificationModel

/**
 * Told the outcome of a customer ID scan started by CustomerIDScanRequester: the parsed ID, or the
 * error that ended the scan (ignored unless a listener handles it).
 */
fun interface CustomerIDScanListener {
    fun onSuccess(scannedIdentificationModel: ScannedIdentificationModel)

    fun onFailure(exception: Exception) {}
}
