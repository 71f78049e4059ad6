/*
 * Maps the payment status string in a CovaPay response to a result. Approved yields Success
 * carrying the whole response. InProgress hands off to the getter's polling with the constructor's
 * settings. Every other status becomes a Failure whose state depends on the status.
 */
package com.dorlelia.pos.fragments.checkoutV2.covapay

import com.dorlelia.pos.salesv2.payments.CashlessATMPaymentResponse

import java.util.UUID

import unnamed.Declined
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.FailureState
import unnamed.NonInstantiableBase
import net.elrozo.domain.covaresult.CovaResult.Success

/** The mapper response function for handling success results coming back from CovaPay. */
internal class IntegratedPaymentResponseMapper(
	private val getter: CashlessATMPaymentGetter,
	private val timeout: Long,
	private val companyId: Int,
	private val locationId: Int,
	private val covaPayTransactionId: UUID,
	private val pollingInterval: Long
) : suspend (CashlessATMPaymentResponse) -> NonInstantiableBase {

	override suspend fun invoke(response: CashlessATMPaymentResponse): NonInstantiableBase {
		// Skipping InProgress means only responses with a final or unexpected status are logged.
		if (response.paymentStatus != "InProgress")
			getter.logger.info(response)
		// Matching is exact and case-sensitive, so "approved" falls to else and gives
		// PaymentState.Failed; a null msg falls back to fixed text.
		return when (response.paymentStatus) {
			"AmbiguousError" -> Failure(PaymentState.Idle)
			"Failure" -> Failure(FailureState(response.msg ?: "Unknown Error"))
			"Declined" -> Failure(Declined(response.msg ?: "Declined"))
			// try again later
			"InProgress" -> getter.beginPolling(timeout, companyId, locationId, covaPayTransactionId, pollingInterval)
			// success
			"Approved" -> Success(response)
			else -> Failure(PaymentState.Failed)
		}
	}
}
