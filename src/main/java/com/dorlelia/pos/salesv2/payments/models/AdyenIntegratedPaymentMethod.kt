package com.dorlelia.pos.salesv2.payments.models

import com.dorlelia.pos.salesv2.payments.CovaPayIntegrationType
import kotlinx.serialization.Serializable

/**
 * Property names serve as JSON keys as written, so renaming them changes the wire format.
 */
@Serializable
data class AdyenIntegratedPaymentMethod(
    val CardType: String,
    val Description: String,
    // the method's integration name (Adyen, Datacap, Breeo, TFI) where the service gives one
    val type: String? = null,
) : java.io.Serializable
{
    /** Whether this method is one of the CovaPay integrations. */
    fun isCovaPayIntegration(): Boolean =
        CovaPayIntegrationType.values().any { it != CovaPayIntegrationType.Unknown && it.name == type }
}
