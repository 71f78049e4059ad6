package com.dorlelia.pos.salesv2.payments

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The Breeo terminals of one location, as the CovaPay service wraps them; the data service hands
 * on only the list.
 */
@Serializable
data class CovaPayBreeoPaymentTerminals(
    @SerialName("Terminals")
    val terminals: List<PaymentTerminal>,
) : java.io.Serializable
