package unnamed

import com.dorlelia.pos.models.customer.CustomerSummary
import com.dorlelia.pos.models.customer.ScannedIdentificationModel

/**
 * Told the outcome of a customer intake from a scanned ID (CustomerIDScanRequester.intakeListener):
 * the customers the ID matched with the scan's data, or the error that ended the intake (ignored
 * unless a listener handles it). The menu drawer and the customers console take the success.
 */
fun interface CustomerIntakeListener {
    fun onCustomerIntakeSuccess(customers: List<CustomerSummary>, scanData: ScannedIdentificationModel)

    fun onCustomerIntakeFailed(exception: Exception) {}
}
