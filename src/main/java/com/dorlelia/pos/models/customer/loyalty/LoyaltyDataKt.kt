/*
 * Extension helpers that return updated LoyaltyData copies. addPoints raises both balances by the
 * same amount, and setStale sets the stale flag.
 */
@file:JvmName("LoyaltyDataKt")

package com.dorlelia.pos.models.customer.loyalty

fun LoyaltyData.addPoints(points: Long): LoyaltyData = copy(
        currentBalance = currentBalance + points,
        lifetimeBalance = lifetimeBalance + points
    )

fun LoyaltyData.setStale(): LoyaltyData = copy(isStale = true)
