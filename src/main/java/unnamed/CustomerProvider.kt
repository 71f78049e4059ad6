package unnamed

import kotlin.uuid.Uuid
import net.elrozo.domain.covaresult.CovaResult

/**
 * Looks a customer up by id for the domain (DomainCustomerProvider): the customer as the domain
 * holds it, or the repository's error. Screens hold it as IGetCustomer or GetCustomerService.
 */
interface CustomerProvider {
    suspend fun getCustomer(customerId: Uuid): CovaResult<CustomerAccount4, Any>
}
