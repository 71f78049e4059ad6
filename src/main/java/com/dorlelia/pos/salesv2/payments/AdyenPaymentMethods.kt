package com.dorlelia.pos.salesv2.payments

import com.dorlelia.pos.salesv2.payments.models.AdyenIntegratedPaymentMethod
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The Adyen payment methods of one location, as the CovaPay service wraps them; the data service
 * hands on only the list.
 */
@Serializable
data class AdyenPaymentMethods(
    @SerialName("PaymentMethods")
    val paymentMethods: List<AdyenIntegratedPaymentMethod>,
) : java.io.Serializable
