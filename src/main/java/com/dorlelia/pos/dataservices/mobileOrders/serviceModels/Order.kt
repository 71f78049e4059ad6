package com.dorlelia.pos.dataservices.mobileOrders.serviceModels

import kotlinx.serialization.Serializable

/**
 * This class is a data container for orders.
 */
@Serializable
data class Order(
    val receiptNumber: String,
    val orderName: String,
    val fulfillmentMethod: String,
    val fulfillmentStatus: String,
    val allowedFulfillmentStatuses: List<String>,
    val paymentStatus: String,
    val payments: List<Payment>,
    val orderCreationDateUtc: String,
    val createdByUser: CreatedByUser,
    val address: Address,
    val customer: Customer?,
    val lineItems: List<LineItem>,
    val orderTotal: String,
    val manualCartDiscount: ManualCartDiscount?,
    val loyaltyRedemptions: List<Int>,
    val alpineIqRedemptions: List<String>?,
    val springBigRedemptions: List<Long>?,
    val accompanyingData: AccompanyingData,
    val saleOverrideGrants: List<SaleOverrideGrant>,
    val pricingScheme: String,
    val loyaltyConfiguration: String,
    val springBigLoyaltyConfiguration: String?,
    val schemaVersion: Int,
    val notes: String?,
    val timeSlotDisplayString: String?,
    val inventoryHoldId: String? = null,
) : java.io.Serializable
