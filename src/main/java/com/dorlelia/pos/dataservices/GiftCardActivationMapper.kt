/*
 * Maps the outcome of a gift card activation call to a result. An OK response starts a transaction
 * details lookup built from the stored request, and any other response becomes a failure with a
 * message. Every failure is then rewrapped with its message paired to null.
 */
package com.dorlelia.pos.dataservices

import com.dorlelia.pos.models.PSG.GiftCardRequest
import com.dorlelia.pos.models.PSG.GiftCardTransactionRequest
import com.dorlelia.pos.utilities.networking.NetworkResponse
import unnamed.DeserializationFailure
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.NetworkTimeout
import net.elrozo.domain.covaresult.CovaResult.Success

class GiftCardActivationMapper(private val service: GiftCardDataService, private val giftCardRequest: GiftCardRequest) {
    suspend operator fun invoke(result: NetworkResponse) = when(result){
        is NetworkResponse.NoConnection -> Failure("No Network Connection")
        is NetworkResponse.Ok -> with(giftCardRequest){
            // The details request reuses the activation request's unique request id, company and
            // location, so it asks about that same transaction.
            service.getTransactionDetailsResult(GiftCardTransactionRequest(uniqueRequestId, companyId, locationId))
        }
        is NetworkTimeout -> Failure("${result.message}")
        is DeserializationFailure -> Failure(result.message ?: "")
    }.let { response ->
        // A failure message is paired with no second value
        when (response) {
            is Success -> Success(response.value)
            is Failure -> Failure(response.value to null)
        }
    }
}
