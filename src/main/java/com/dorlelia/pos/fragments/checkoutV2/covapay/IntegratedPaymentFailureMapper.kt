/*
 * Turns a failed CovaPay request into a payment result. Deserialization failures and network
 * timeouts become an immediate Failure. NetworkFailure and TimeoutFailure defer to the getter's
 * polling, and whatever that returns becomes the result.
 */
package com.dorlelia.pos.fragments.checkoutV2.covapay

import com.dorlelia.pos.utilities.networking.RequestFailure

import java.util.UUID

import unnamed.DeserializationFailure
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.FailureState
import unnamed.NetworkTimeout
import unnamed.NonInstantiableBase

/** The mapper function for handling failure results coming back from CovaPay. */
internal class IntegratedPaymentFailureMapper(
	private val timeout: Long,
	private val getter: CashlessATMPaymentGetter,
	private val companyId: Int,
	private val locationId: Int,
	private val covaPayTransactionId: UUID,
	private val pollingInterval: Long
) : suspend (RequestFailure) -> NonInstantiableBase {

	/**
	 * The when is used as an expression without an else, so it must cover every RequestFailure
	 * case; a new case needs a branch here.
	 */
	override suspend fun invoke(requestFailure: RequestFailure): NonInstantiableBase = when (requestFailure) {
		is DeserializationFailure -> Failure(FailureState(requestFailure.message))
		is NetworkTimeout -> Failure(PaymentState.Idle)
		// These two are matched by equality as objects, not by type.
		RequestFailure.NetworkFailure, RequestFailure.TimeoutFailure -> {
			// poll until success or timeout
			getter.beginPolling(timeout, companyId, locationId, covaPayTransactionId, pollingInterval)
		}
	}
}
