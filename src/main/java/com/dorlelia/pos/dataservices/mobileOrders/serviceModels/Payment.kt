/*
 * Records one payment, with the amount, tip and time held as strings; tip, type, card type, last
 * four digits and reference may be null.
 */
package com.dorlelia.pos.dataservices.mobileOrders.serviceModels

import kotlinx.serialization.Serializable

@Serializable
data class Payment(
    val amountTaken: String,
    val tip: String?,
    val timeAppliedUtc: String,
    val mappedPaymentMethodId: Int,
    val type: String?,
    val cardType: String?,
    val last4Digits: String?,
    val paymentReference: String?,
    val paymentMethodName: String,
) : java.io.Serializable
