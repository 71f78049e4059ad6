/*
 * Carries the outcome of a card payment authorization, and can be encoded or decoded with
 * kotlinx.serialization or passed as a java.io.Serializable object.
 */
package com.dorlelia.pos.salesv2.payments.models

import com.dorlelia.pos.models.AuthorizationResult
import com.dorlelia.pos.models.BigDecimalAsStringSerializer
import java.io.Serializable
import java.math.BigDecimal
import kotlinx.serialization.Serializable as KSerializable

/**
 * Both amounts go through BigDecimalAsStringSerializer. TipAmount has a default, so decoding input
 * may leave it out and it stays null.
 */
@KSerializable
data class AdyenPaymentStatusResult(
	@KSerializable(with = BigDecimalAsStringSerializer::class)
	val AuthorizedAmount: BigDecimal,
	@KSerializable(with = BigDecimalAsStringSerializer::class)
	val TipAmount: BigDecimal? = null,
	val AuthorizationCode: String,
	val AuthorizationResult: AuthorizationResult,
	val CardType: String,
	val Last4Digits: String,
	val TransactionTime: String,
	val Message: String
): Serializable {
	// Only filled in by deserialization; not part of equals, hashCode, toString or copy.
	val TenderReference: String = ""
	/**
	 * Like TenderReference, this keeps its initial value unless decoding supplies one.
	 */
	val PspReference: String = ""
}
