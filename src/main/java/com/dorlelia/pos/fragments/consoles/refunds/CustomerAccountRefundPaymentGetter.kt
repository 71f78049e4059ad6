/*
 * Gets the transaction id of a refund paid to a customer account. It looks up the customer, passes
 * the customer to the refund dispatcher, and keeps only the result's transactionId. Errors from
 * the lookup or the dispatch go through their own handle with the fragment manager.
 */
package com.dorlelia.pos.fragments.consoles.refunds

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.dorlelia.pos.R
import com.dorlelia.pos.utilities.crm.ICustomerRepository
import net.elrozo.domain.covaresult.flatMapSuspend
import net.elrozo.domain.covaresult.map
import net.elrozo.domain.covaresult.mapError
import java.util.UUID
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.ICustomerAccountRefundPaymentGetter
import unnamed.CustomerAccountApi as RefundPaymentDispatcher
import unnamed.SingleErrorDialog
import unnamed.StringUtils
import net.elrozo.domain.covaresult.CovaResult.Success

class CustomerAccountRefundPaymentGetter(
    private val dispatchers: RefundPaymentDispatcher,
    private val customerRepository: ICustomerRepository
) : ICustomerAccountRefundPaymentGetter {

    /**
     * Returns Failure(Unit) when no customer id is given. Otherwise it returns Success with the
     * transaction id, or the failure that handle produces from the error.
     */
    override suspend fun getCustomerAccountRefundPayment(
        customerId: UUID?,
        fm: FragmentManager,
        lifecycleOwner: LifecycleOwner
    ) =
        when (customerId) {
            // With no customer there is nothing to refund against, so the dispatcher is never
            // called.
            null -> {
                SingleErrorDialog.newInstance(
                    StringUtils.getString(R.string.all_error),
                    StringUtils.getString(R.string.sales_no_customer)
                ).show(fm, SingleErrorDialog::class.java.simpleName)
                // This Failure carries Unit and is built outside the mapError chain, so handle
                // does not run for this case; the dialog above is its only report.
                Failure(Unit)
            }
            else -> {
                // A customer that cannot be fetched is reported as not found
                when (val customer = customerRepository.fetchCustomerByIdAndFallbackToCache(customerId)) {
                    is Success -> Success(customer.data)
                    is Failure -> Failure(RefundFailure.CustomerNotFound.INSTANCE)
                }.flatMapSuspend { data ->
                    dispatchers.dispatchRefundPayment(data, fm, lifecycleOwner)
                }.map { it.transactionId }.mapError { it.handle(fm) }
            }
        }

}
