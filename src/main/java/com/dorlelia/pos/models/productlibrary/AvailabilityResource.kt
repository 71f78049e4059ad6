/*
 * Holds one stock record for a location, room, package and unit, with each property read from and
 * written to a PascalCase serialized key. Quantities and costs are BigDecimal values handled by
 * BigDecimalSerializer. The class also implements java.io.Serializable.
 */
package com.dorlelia.pos.models.productlibrary

import java.math.BigDecimal
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * In-stock quantity, total cost and unit cost must be present, but batch and the on-order,
 * transfer and on-hold quantities may be null. Both dates stay as unparsed strings.
 */
@Serializable
data class AvailabilityResource(
	@SerialName("LocationId")
	val locationId: Int,
	@SerialName("RoomId")
	val roomId: Int,
	@SerialName("PackageId")
	val packageId: String,
	@SerialName("BatchId")
	val batchId: String?,
	@SerialName("UnitId")
	val unitId: Int,
	@SerialName("InStockQuantity")
	@Serializable(BigDecimalSerializer::class)
	val inStockQuantity: BigDecimal,
	@SerialName("OnOrderQuantity")
	@Serializable(BigDecimalSerializer::class)
	val onOrderQuantity: BigDecimal?,
	@SerialName("TransferInQuantity")
	@Serializable(BigDecimalSerializer::class)
	val transferInQuantity: BigDecimal?,
	@SerialName("TransferOutQuantity")
	@Serializable(BigDecimalSerializer::class)
	val transferOutQuantity: BigDecimal?,
	@SerialName("OnHoldQuantity")
	@Serializable(BigDecimalSerializer::class)
	val onHoldQuantity: BigDecimal?,
	@SerialName("TotalCostInStock")
	@Serializable(BigDecimalSerializer::class)
	val totalCostInStock: BigDecimal,
	@SerialName("UnitCost")
	@Serializable(BigDecimalSerializer::class)
	val unitCost: BigDecimal,
	@SerialName("ReceivedDate")
	val receivedDate: String,
	@SerialName("UpdatedDateUtc")
	val updatedDateUtc: String
) : java.io.Serializable
