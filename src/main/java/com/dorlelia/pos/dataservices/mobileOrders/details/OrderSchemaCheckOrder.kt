/*
 * Carries only an integer schema version, serializable by kotlinx and Java.
 */
package com.dorlelia.pos.dataservices.mobileOrders.details

import kotlinx.serialization.Serializable

@Serializable
data class OrderSchemaCheckOrder(val schemaVersion: Int) : java.io.Serializable
