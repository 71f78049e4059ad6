/*
 * Serializable pair of point balances, current and lifetime, each defaulting to zero.
 */
package com.dorlelia.pos.models.customer.loyalty

import java.io.Serializable

data class CustomerLoyaltyPointsData(
    val PointsBalance: Long = 0,
    var LifetimePointsBalance: Long = 0,
): Serializable
