/*
 * Holds one order line as decoded by kotlinx.serialization, and also implements
 * java.io.Serializable so instances can go through Java serialization.
 */
package com.dorlelia.pos.dataservices.mobileOrders.serviceModels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.io.Serializable as JavaSerializable

/**
 * Fields without defaults must be present in the input; the backticked `package` property is read
 * from and written to the key "package".
 */
@Serializable
data class LineItem(
    val type: String?,
    val linePrice: LinePrice,
    val quantity: String,
    val catalogId: String,
    @SerialName("package") val `package`: String?,
    val batch: String?,
    val taxes: List<Tax>,
    val taxExemptionRebate: String?,
    val manualLineDiscount: ManualLineDiscount?,
    val manualCartDiscount: LineManualCartDiscount?,
    val promotions: List<Promotion>,
    val loyaltyRedemptions: List<LoyaltyRedemption>,
    val alpineIqRedemptions: List<AlpineIqRedemption>?,
    val springBigRedemptions: List<SpringbigRedemption>?,
) : JavaSerializable
