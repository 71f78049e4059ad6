package com.dorlelia.pos.dataservices

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

class LoyaltyGatewayDataService {
    /**
     * SerialName pins the wire keys, so renaming these properties leaves the JSON unchanged.
     */
    @Serializable
    data class RefundRequest(
        @SerialName("ReceiptNumber") val receiptNumber: String,
        @SerialName("DiscountId") val discountId: String,
        @SerialName("RedemptionId") val redemptionId: String,
    ) : java.io.Serializable

    @Serializable
    data class SignUpRequest(
        @SerialName("MobilePhone") val mobilePhone: String,
        @SerialName("Email") val email: String,
        @SerialName("FirstName") val firstName: String,
        @SerialName("LastName") val lastName: String,
        @SerialName("Address") val address: String,
        @SerialName("MarketingConsent") val marketingConsent: Boolean,
    ) : java.io.Serializable

    /**
     * No SerialName here, so the JSON key stays lowercase "message", unlike the PascalCase request
     * keys.
     */
    @Serializable
    data class SignUpErrorResponse(
        val message: String,
    )
}
