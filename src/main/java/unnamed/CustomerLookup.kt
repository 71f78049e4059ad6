package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.dorlelia.pos.constants.enums.ResourceStatus
import com.dorlelia.pos.models.customer.mapToDomain
import com.dorlelia.pos.utilities.crm.ICustomerRepository
import java.util.UUID

/**
 * The customer lookups of the save-as-order screen (OverrideState): a customer's saved addresses,
 * read through the customer repository.
 */
class CustomerLookup(@JvmField val customerRepository: ICustomerRepository) {

    /**
     * The customer's addresses as domain addresses. While loading, the addresses already held are
     * shown; a missing customer, a customer without addresses or a failed load give an empty list.
     */
    fun addressesOf(customerId: UUID): LiveData<List<Address2>> =
        customerRepository.getCustomerById(customerId, false).map { resource ->
            val addresses = when (resource.status) {
                ResourceStatus.Success, ResourceStatus.Loading -> resource.value?.addressData?.addresses ?: emptyList()
                ResourceStatus.Fail -> emptyList()
            }
            addresses.map { mapToDomain(it) }
        }
}
