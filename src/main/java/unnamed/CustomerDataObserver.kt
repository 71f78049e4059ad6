package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.dorlelia.pos.constants.enums.ResourceStatus
import com.dorlelia.pos.fragments.CustomerDetailSelectionFragment
import com.dorlelia.pos.models.Resource
import com.dorlelia.pos.models.customer.Customer

/**
 * Watches the customer that the customer detail tabs (CustomerDetailSelectionFragment) show. Once the customer has
 * loaded, the fragment keeps it, its tab buttons get their listeners and the checked tab is shown for it. [kind] is
 * the case the caller names (2: the detail selection fragment's customer), the only case there is.
 */
class CustomerDataObserver(
    val fragment: CustomerDetailSelectionFragment,
    val liveData: LiveData<Resource<Customer>>,
    val kind: Byte,
) : Observer<Resource<Customer>> {

    override fun onChanged(value: Resource<Customer>) {
        // Only a finished load with a customer is shown; loading and failed states leave the tabs as they are.
        val customer = value.value
        if (value.status != ResourceStatus.Success || customer == null) return
        fragment.updateCustomer(customer)
        fragment.addListeners()
        fragment.refreshTabs()
    }
}
