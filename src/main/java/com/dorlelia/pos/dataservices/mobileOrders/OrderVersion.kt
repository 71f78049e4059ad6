package com.dorlelia.pos.dataservices.mobileOrders

import kotlinx.serialization.Serializable

/**
 * The mobile orders service's answer to an order's version request
 * (MobileOrdersDataService.getOrderVersion); only the version is read, other keys are ignored.
 */
@Serializable
data class OrderVersion(val orderVersion: Int?)
