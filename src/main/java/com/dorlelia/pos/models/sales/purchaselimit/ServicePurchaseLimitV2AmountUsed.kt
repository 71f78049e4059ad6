package com.dorlelia.pos.models.sales.purchaselimit

import java.io.Serializable

/**
 * Both lists are required but may be empty; their element types must also be Serializable.
 */
data class ServicePurchaseLimitV2AmountUsed(
		/**
		 * Amount Used based on the individual transaction detail
		 */
		val PurchaseHistory: List<ServicePurchaseLimitV2PurchaseHistory>,
		/**
		 * Amount Used based on gauge per product
		 */
		val ProductToGauge: List<ServicePurchaseLimitV2ProductToGauge>
):Serializable
