/*
 * Request body for a redemption, naming the receipt and the discount to apply.
 */
package com.dorlelia.pos.dataservices

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The property-level serial names set capitalized encoded keys, so renaming the Kotlin properties
 * leaves the wire format unchanged.
 */
@Serializable
@SerialName("com.dorlelia.pos.dataservices.LoyaltyGatewayDataService.RedeemRequest")
data class RedeemRequest(
    @SerialName("ReceiptNumber")
    val receiptNumber: String,
    @SerialName("DiscountId")
    val discountId: String,
)
