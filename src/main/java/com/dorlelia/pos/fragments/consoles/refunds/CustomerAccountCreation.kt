/*
 * Creates a receivables account for a customer through the account data service and passes the
 * outcome to a waiting continuation. The suspended refund flow then receives either the service's
 * failure or the created account's value.
 */
package com.dorlelia.pos.fragments.consoles.refunds

import com.dorlelia.pos.dataservices.CustomerAccountDataService
import com.dorlelia.pos.models.customer.ARAccount
import com.dorlelia.pos.models.customer.ARCustomer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.uuid.toJavaUuid
import unnamed.AccountDataService
import unnamed.AppContext
import unnamed.CustomerAccount
import net.elrozo.domain.covaresult.CovaResult.Failure
import net.elrozo.domain.covaresult.CovaResult as Outcome
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.UuidHolder2 as UuidHolder

internal class CustomerAccountCreation(
    private val accountDataService: AccountDataService,
    private val customer: CustomerAccount,
    private val coroutineScope: Continuation<Outcome<RefundFailure, UuidHolder>>
) {
    /**
     * Both branches rewrap the service result rather than pass it on as is, so the continuation
     * gets a value of its own declared types.
     */
    suspend fun invokeSuspend() {
        // The cast throws ClassCastException if the injected service is not a
        // CustomerAccountDataService. The account uses the profile id as a string, and its
        // customer uses the same id as a Java UUID together with the primary and family names.
        when (val result = (accountDataService as CustomerAccountDataService).createCustomerAccount(AppContext.instance.company().Id, ARAccount(customer.profile.id.toString(), "", null, null, null, ARCustomer(customer.profile.id.toJavaUuid(), customer.profile.primaryName, customer.profile.familyName)))) {

            is Failure -> coroutineScope.resume(Failure(result.error))
            is Success -> coroutineScope.resume(Success(result.value))
        }
    }
}
