/*
 * Describes a terminal by a required id and an optional name.
 */
package com.dorlelia.pos.salesv2.payments.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName fixes the field keys; a missing Name decodes to null, while a missing TerminalId
 * fails.
 */
@Serializable
data class PaymentTerminal(
    @SerialName("Name")
    val Name: String? = null,
    @SerialName("TerminalId")
    val TerminalId: String
) : java.io.Serializable
