/*
 * Pairs a terminal identifier with its active flag, usable with both kotlinx.serialization and
 * Java serialization.
 */
package com.dorlelia.pos.salesv2.payments

import kotlinx.serialization.Serializable
import java.io.Serializable as JavaSerializable

@Serializable
data class CashlessATMPaymentTerminal(
    val TerminalId: String,
    val IsActive: Boolean
) : JavaSerializable
