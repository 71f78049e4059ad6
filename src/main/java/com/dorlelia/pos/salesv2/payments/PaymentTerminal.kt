/*
 * Serializable data pairing a terminal ID with an active flag.
 */
package com.dorlelia.pos.salesv2.payments

import kotlinx.serialization.Serializable

@Serializable
data class PaymentTerminal (
    val TerminalId: String,
    val IsActive: Boolean,
) : java.io.Serializable
