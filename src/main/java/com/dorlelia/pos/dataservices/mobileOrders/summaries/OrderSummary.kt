/*
 * Holds one mobile order's summary fields as decoded from JSON, with every field nullable.
 */
package com.dorlelia.pos.dataservices.mobileOrders.summaries

import com.dorlelia.pos.dataservices.mobileOrders.serviceModels.Customer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Marked for both kotlinx JSON decoding and Java serialization, so Address and Customer must
 * support both; only inventoryHoldId has a default value, so every other field gets no fallback.
 */
@Serializable
data class OrderSummary(
	val orderId: String?,
	val receiptNumber: String?,
	val address: Address?,
	val orderCreationDateUtc: String?,
	val fulfillmentMethod: String?,
	val fulfillmentStatus: String?,
	val paymentStatus: String?,
	val orderName: String?,
	val orderSourceType: String?,
	val orderSourceName: String?,
	val customer: Customer?,
	val total: String?,
	val schemaVersion: Int?,
	val orderVersion: Int?,
	val timeSlotDisplayString: String?,
	// Accepted under either casing when decoding; optional in the payload
	@JsonNames("inventoryHoldId", "InventoryHoldId") val inventoryHoldId: String? = null,
) : java.io.Serializable
