package unnamed

import com.dorlelia.pos.fragments.content.CustomerSearchContent
import com.dorlelia.pos.models.customer.CustomerSummary
import com.dorlelia.pos.models.customer.ScannedIdentificationModel

/**
 * The customer search's intake listener: the customers a scanned ID matched go to the search's intake
 * handling; a scanned ID that gave no intake is shown as the search's error.
 */
class FragmentListener(private val content: CustomerSearchContent) : CustomerIntakeResultListener {
    override fun onCustomerIntakeSuccess(customers: List<CustomerSummary>, scanData: ScannedIdentificationModel) {
        content.handleCustomerIntakeSuccess(customers, scanData)
    }

    override fun onCustomerIntakeFailed(exception: Exception) {
        content.handleCustomerIntakeFailed(exception)
    }
}
