/*
 * Wraps the getter's pollForPayment as a suspend function of a CoroutineScope. Company, location,
 * transaction id and polling interval are fixed at construction.
 */
package com.dorlelia.pos.fragments.checkoutV2.covapay

import com.dorlelia.pos.salesv2.payments.CashlessATMPaymentResponse

import java.util.UUID

import kotlinx.coroutines.CoroutineScope

/** Polls for the payment within the given scope. */
internal class PollingCoroutine(
	private val getter: CashlessATMPaymentGetter,
	private val companyId: Int,
	private val locationId: Int,
	private val covaPayTransactionId: UUID,
	private val pollingInterval: Long
) : suspend (CoroutineScope) -> CashlessATMPaymentResponse? {

	override suspend fun invoke(scope: CoroutineScope): CashlessATMPaymentResponse? {
		// Forwards the caller's scope, and returns a null result unchanged.
		return getter.pollForPayment(companyId, locationId, covaPayTransactionId, pollingInterval, scope)
	}
}
