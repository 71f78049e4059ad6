package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.dorlelia.pos.barcodeScanner.CustomerIDScanRequester
import com.dorlelia.pos.constants.enums.ResourceStatus
import com.dorlelia.pos.exceptions.POSException
import com.dorlelia.pos.models.Resource
import com.dorlelia.pos.models.customer.CustomerSummary
import com.dorlelia.pos.models.customer.ScannedIdentificationModel

/**
 * Watches a scanned ID's customer lookup (the customer repository's intake lookup, which
 * CustomerIDScanRequester observes: kind 1) until it finishes, then tells the requester's intake
 * listener: the customers it found (none, one or several) with the scan's data, or the failure with
 * the lookup's message.
 */
class CustomerListObserver(
    private val requester: CustomerIDScanRequester,
    private val data: ScannedIdentificationModel,
    private val liveData: LiveData<*>,
    kind: Byte,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val resource = value as Resource<*>
        if (resource.status == ResourceStatus.Loading) return
        liveData.removeObserver(this)
        @Suppress("UNCHECKED_CAST")
        when (resource.status) {
            ResourceStatus.Success -> requester.intakeListener?.onCustomerIntakeSuccess(
                resource.value as List<CustomerSummary>? ?: emptyList(), data)
            else -> requester.intakeListener?.onCustomerIntakeFailed(POSException(resource.message))
        }
    }
}
