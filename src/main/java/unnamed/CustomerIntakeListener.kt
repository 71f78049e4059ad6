package unnamed

import com.dorlelia.pos.models.customer.CustomerSummary
import com.dorlelia.pos.models.customer.ScannedIdentificationModel

/**
 * Told of a scanned ID's customer intake: the customers the scan matched, or why the barcode could
 * not be turned into an intake.
 */
fun interface CustomerIntakeListener {
    fun onCustomerIntakeSuccess(customers: List<CustomerSummary>, model: ScannedIdentificationModel)

    fun onCustomerIntakeFailed(exception: Exception) {}
}
