/*
 * Pairs a store id with its payment terminals, and supports both kotlinx.serialization and java.io
 * serialization.
 */
package com.dorlelia.pos.salesv2.payments.models

import java.io.Serializable
import kotlinx.serialization.Serializable as KSerializable

@KSerializable
data class CovaPayAdyenPaymentTerminals(
	val StoreId: String,
	val Terminals: List<PaymentTerminal>
): Serializable
