/*
 * Refreshes the customer balance text held in a LiveData after a fixed 4-second wait. It reads the
 * balance of the first account of the invoice cart's customer and writes it as formatted currency,
 * or writes an error string. The caller must run it where setting LiveData.value is allowed, which
 * is the main thread.
 */
package com.dorlelia.pos.checkout.summary

import androidx.lifecycle.MutableLiveData
import com.dorlelia.pos.R
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.toJavaUuid
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import org.apache.log4j.Logger
import com.dorlelia.pos.applicationServices.ICustomerApplicationService
import unnamed.Invoice
import unnamed.StringUtils

class SummaryContentViewModel constructor(
    private val customerService: ICustomerApplicationService,
    private val customerBalance: MutableLiveData<String>,
) {
    @OptIn(ExperimentalUuidApi::class)
    suspend fun refreshCustomerBalance(lifecycleScope: CoroutineScope, invoice: Invoice?) {
        // Wait before reading the balance back
        delay(4000L)
        // If the invoice or any link down to the customer id is null, it returns early and the
        // earlier balance text stays as it was.
        val customerId = invoice?.cart?.customer?.id?.id?.toJavaUuid() ?: return
        try {
            // A null customer, null accounts, an empty account list or a null balance all lead to
            // the error text below.
            customerService.getCustomerByIdAsync(customerId.toString())?.accounts?.accountList?.firstOrNull()?.balance
                ?.let {
                    customerBalance.value = StringUtils.formatCurrency("-", it)
                } ?: run {
                    customerBalance.value = StringUtils.getString(R.string.sales_customer_account_balance_error)
                }
        }catch (exception: Exception){
            // The logger is named after the runtime class of the passed scope.
            Logger.getLogger(lifecycleScope::class.java).error("Failed to refresh customer balance", exception)
            // Make sure we provide feedback that the balance is wrong
            customerBalance.value = StringUtils.getString(R.string.sales_customer_account_balance_error)
        }
    }
}

/** The cart customer's id holder (the whole customer's profile carries its id). */
private val unnamed.CustomerAccount4.id: unnamed.CustomerDetails get() = profile
