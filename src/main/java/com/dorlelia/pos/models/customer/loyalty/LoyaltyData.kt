package com.dorlelia.pos.models.customer.loyalty

import java.io.Serializable

/**
 * Represents complete loyalty state for a customer.
 * 
 * This class is immutable - all state changes create new instances.
 */
@kotlinx.serialization.Serializable
data class LoyaltyData(
    val currentBalance: Long = 0,
    val lifetimeBalance: Long = 0,
    val redeemedPoints: Long = 0,
    val isStale: Boolean = true,
    val originalBalanceFromService: Long = 0
) : Serializable
