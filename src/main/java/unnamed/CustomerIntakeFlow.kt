package unnamed

import com.dorlelia.pos.POSApplication
import android.os.Bundle
import com.dorlelia.pos.R
import com.dorlelia.pos.fragments.CustomerIDVerificationFragment
import com.dorlelia.pos.fragments.POSFragmentBase
import com.dorlelia.pos.fragments.consoles.CustomersConsoleFragment
import com.dorlelia.pos.fragments.consoles.showNewCustomerEditor
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase
import com.dorlelia.pos.gateways.crm.AddCustomerToQueueGlobalCommand
import com.dorlelia.pos.gateways.crm.CustomerIntakeFailureType
import com.dorlelia.pos.models.customer.Customer
import com.dorlelia.pos.models.customer.CustomerSummary
import com.dorlelia.pos.models.customer.ScannedIdentificationModel
import com.dorlelia.pos.utilities.crm.ICustomerRepository
import net.elrozo.domain.covaresult.CovaResult
import net.elrozo.domain.covaresult.CovaResult.Failure
import net.elrozo.domain.covaresult.CovaResult.Success
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The customer intake that an ID scan starts: a scan that names customers shows its verification
 * screen, whose confirmed customer is added to the queue (or put on the sale there); a scan that names no customer is a new customer, created in the customers console's new-customer
 * editor filled from the scan, then queued. Success carries the queued customer; Failure says
 * whether the intake failed (with the message to show) or was cancelled (nothing to show).
 */
class CustomerIntakeFlow {
    suspend fun execute(
        customers: List<CustomerSummary>,
        scanData: ScannedIdentificationModel?,
        fragment: POSFragmentBase
    ): CovaResult<Customer, FailureDetails> {
        if (customers.isEmpty() && scanData != null) {
            return intakeNewCustomer(scanData, fragment)
        }
        if (scanData != null) {
            return verifyIntake(customers, scanData, fragment)
        }
        // Without a scan, only exactly one customer is queued here; with several there is no one customer
        // to take, and the intake ends as cancelled.
        val summary = customers.singleOrNull()
            ?: return Failure(FailureDetails(CustomerIntakeFailureType.Cancelled, ""))
        val repository = (POSApplication.getInstance().appComponent as SalesServiceLocator)
            .customerRepositoryProvider.get() as ICustomerRepository
        val customer = when (val found = repository.getCustomerByIdFromCacheAndFallbackToFetch(summary.id)) {
            is Success -> found.value
            is Failure -> return Failure(FailureDetails(CustomerIntakeFailureType.Failure, fragment.getString(R.string.customers_customer_not_found)))
        }
        return queue(customer)
    }

    /**
     * The customers console's new-customer editor, filled from the scan: the customer it saves is
     * queued; any other close cancels the intake. From another screen (a screen that the editor
     * replaces, or another console) the customers console is asked to take the intake
     * (NavigateToNewCustomerIntakeEvent, which comes back here with the console), and this one ends
     * as cancelled.
     */
    private suspend fun intakeNewCustomer(scanData: ScannedIdentificationModel, fragment: POSFragmentBase): CovaResult<Customer, FailureDetails> {
        val closed = CompletableDeferred<Any?>()
        withContext(Dispatchers.Main) {
            if (fragment is CustomersConsoleFragment) {
                fragment.showNewCustomerEditor(scanData) { value, saved -> closed.complete(saved.takeIf { value == MessageBoxFragmentBase.MessageBoxClosedValue.TRUE }) }
            } else {
                POSApplication.getInstance().sessionState.post(NavigateToNewCustomerIntakeEvent(scanData))
                closed.complete(null)
            }
        }
        val customer = closed.await() as? Customer ?: return Failure(FailureDetails(CustomerIntakeFailureType.Cancelled, ""))
        return queue(customer)
    }

    /**
     * The scan's outcome screen (CustomerIDVerificationFragment, given the customers the scan names and the scan): the
     * licence's age and expiry checks, the customer and what to do next. Its close says what was chosen (crmGateway):
     * TRUE with the customer confirms her intake and she is queued; TRUE with a console event (she was put on the sale
     * from another console) opens that console; any other close (a plain dismissal, or put on the sale in the sales
     * console) ends the intake as cancelled. Only its first close counts (a close with a result is followed by the
     * dismissal's FALSE).
     */
    private suspend fun verifyIntake(customers: List<CustomerSummary>, scanData: ScannedIdentificationModel, fragment: POSFragmentBase): CovaResult<Customer, FailureDetails> {
        val closed = CompletableDeferred<Pair<MessageBoxFragmentBase.MessageBoxClosedValue, Any?>>()
        withContext(Dispatchers.Main) {
            val verification = CustomerIDVerificationFragment()
            verification.arguments = Bundle().apply {
                putSerializable("CUSTOMERS", ArrayList(customers))
                putSerializable("SCANNED_DATA", scanData)
            }
            verification.crmGateway = { value, data -> closed.complete(value to data) }
            verification.show(fragment.childFragmentManager, "CustomerIDVerification")
        }
        val (value, data) = closed.await()
        if (value == MessageBoxFragmentBase.MessageBoxClosedValue.TRUE && data is Customer) return queue(data)
        if (data is ShowConsoleEvent) withContext(Dispatchers.Main) { POSApplication.getInstance().sessionState.post(data) }
        return Failure(FailureDetails(CustomerIntakeFailureType.Cancelled, ""))
    }

    private suspend fun queue(customer: Customer): CovaResult<Customer, FailureDetails> =
        when (val queued = AddCustomerToQueueGlobalCommand().invoke(customer)) {
            is Success -> Success(customer)
            is Failure -> Failure(FailureDetails(CustomerIntakeFailureType.Failure, (queued.error as? Exception)?.message.orEmpty()))
        }
}
