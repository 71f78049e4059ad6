/*
 * Immutable pairing of a terminal's identifier with its display name.
 */
package com.dorlelia.pos.models

data class PaymentTerminal(
    val terminalId: String,
    val name: String
)
