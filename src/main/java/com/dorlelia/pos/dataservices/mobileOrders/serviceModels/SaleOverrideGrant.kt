package com.dorlelia.pos.dataservices.mobileOrders.serviceModels

import kotlinx.serialization.Serializable

/**
 * Represents an override token to be sent to MobileOrders if an override was approved.
 */
@Serializable
data class SaleOverrideGrant(
    val type: String, // kind of override that was granted
    val grantedByUserId: Int, // user id who granted the override
    val grantedByUserName: String?, // user name who granted the override
    val thresholdPercent: String?, // string format of the allowable threshold percent in the override if applicable.
) : java.io.Serializable
