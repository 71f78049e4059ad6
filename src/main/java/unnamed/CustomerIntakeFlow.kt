package unnamed

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.fragments.POSFragmentBase
import com.dorlelia.pos.gateways.crm.AddCustomerToQueueGlobalCommand
import com.dorlelia.pos.gateways.crm.CustomerIntakeFailureType
import com.dorlelia.pos.models.customer.Customer
import com.dorlelia.pos.models.customer.CustomerSummary
import com.dorlelia.pos.models.customer.ScannedIdentificationModel
import com.dorlelia.pos.utilities.crm.ICustomerRepository
import net.elrozo.domain.covaresult.CovaResult
import net.elrozo.domain.covaresult.CovaResult.Failure
import net.elrozo.domain.covaresult.CovaResult.Success

/**
 * The customer intake that an ID scan starts: the customer the scan names is added to the queue.
 * Success carries the queued customer; Failure says whether the intake failed (with the message to
 * show) or was cancelled (nothing to show).
 */
class CustomerIntakeFlow {
    suspend fun execute(
        customers: List<CustomerSummary>,
        scanData: ScannedIdentificationModel?,
        fragment: POSFragmentBase
    ): CovaResult<Customer, FailureDetails> {
        // Only a scan that names exactly one customer is queued here; with none or several there is
        // no customer to take, and the intake ends as cancelled.
        val summary = customers.singleOrNull()
            ?: return Failure(FailureDetails(CustomerIntakeFailureType.Cancelled, ""))
        val repository = (POSApplication.getInstance().appComponent as SalesServiceLocator)
            .customerRepositoryProvider.get() as ICustomerRepository
        val customer = when (val found = repository.getCustomerByIdFromCacheAndFallbackToFetch(summary.id)) {
            is Success -> found.value
            is Failure -> return Failure(FailureDetails(CustomerIntakeFailureType.Failure, fragment.getString(R.string.customers_customer_not_found)))
        }
        return when (val queued = AddCustomerToQueueGlobalCommand().invoke(customer)) {
            is Success -> Success(customer)
            is Failure -> Failure(FailureDetails(CustomerIntakeFailureType.Failure, (queued.error as? Exception)?.message.orEmpty()))
        }
    }
}
