package unnamed

import com.dorlelia.pos.models.customer.ScannedIdentificationModel

/**
 * Told the outcome of scanning a customer's ID on a customer screen (the customer search, the
 * customer editor): the parsed ID, or the error that ended the customer lookup (ignored unless a
 * listener handles it).
 */
interface IdScanListener {
    fun onIdScanSuccess(model: ScannedIdentificationModel)

    fun onCustomerLookupFailed(e: Exception) {}
}
