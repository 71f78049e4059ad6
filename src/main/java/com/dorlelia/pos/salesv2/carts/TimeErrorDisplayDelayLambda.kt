/*
 * Suspends for the distance between now and lastTimeCheck plus the interval; after a stamp at now
 * that is one full interval, and abs keeps it non-negative.
 */
package com.dorlelia.pos.salesv2.carts

import java.time.Duration
import java.time.Instant
import kotlin.time.toKotlinDuration
import kotlinx.coroutines.delay

class TimeErrorDisplayDelayLambda(
    private val fragment: ShoppingCartContentV2,
    private val errorDisplayInterval: Duration,
    private val now: Instant
) {
    suspend operator fun invoke(unit: Unit) {
        val newlyUpdated = fragment.lastTimeCheck + errorDisplayInterval
        val zeroedOutDiff = Duration.between(now, newlyUpdated).abs()
        delay(zeroedOutDiff.toKotlinDuration())
    }
}
