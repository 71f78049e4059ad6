package com.dorlelia.pos.salesv2.payments.models

import kotlinx.serialization.Serializable

/**
 * Property names serve as JSON keys as written, so renaming them changes the wire format.
 */
@Serializable
data class AdyenIntegratedPaymentMethod(
    val CardType: String,
    val Description: String,
) : java.io.Serializable
