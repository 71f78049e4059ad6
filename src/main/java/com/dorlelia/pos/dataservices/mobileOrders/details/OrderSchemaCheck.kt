/*
 * Wraps an order's schema-version record for kotlinx and Java serialization.
 */
package com.dorlelia.pos.dataservices.mobileOrders.details

import kotlinx.serialization.Serializable

@Serializable
data class OrderSchemaCheck(val order: OrderSchemaCheckOrder) : java.io.Serializable
