package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.dorlelia.pos.constants.enums.ResourceStatus
import com.dorlelia.pos.fragments.CustomerDetailSelectionFragment
import com.dorlelia.pos.models.Resource
import com.dorlelia.pos.models.customer.Customer

/**
 * Reloads the customer detail tabs after the CRM module reported a customer as updated ([event] names it): when the
 * reloaded customer is the one the fragment shows, the fragment keeps the new data and shows the checked tab again.
 * The observer stops watching [liveData] once the load has finished (succeeded or failed), so each update event
 * leaves no observer behind. [kind] is the case the caller names (0), the only case there is.
 */
class CustomerRefreshObserver(
    val event: UuidHolder2,
    val fragment: CustomerDetailSelectionFragment,
    val liveData: LiveData<Resource<Customer>>,
    val kind: Int,
) : Observer<Resource<Customer>> {

    override fun onChanged(value: Resource<Customer>) {
        if (value.status == ResourceStatus.Loading) return
        liveData.removeObserver(this)
        val customer = value.value
        if (value.status == ResourceStatus.Success && customer != null && customer.id == fragment.customerId) {
            fragment.updateCustomer(customer)
            fragment.refreshTabs()
        }
    }
}
