package com.dorlelia.pos.checkout.giftcards.checkbalance

import androidx.constraintlayout.compose.e

import kotlin.jvm.internal.Lambda

import unnamed.a78
import unnamed.g74
import unnamed.ypb

/** Places the measured children of the layout. */
class CheckBalanceMeasureLambda(
    private val measurer: e,
    private val measurables: List<*>,
    private val placeableMap: Map<*, *>) : Lambda<Any?>(1), g74 {

    /**
     * Placement is handed entirely to the measurer, using the captured measurables and placeable
     * map.
     */
    fun invoke(placementScope: a78.a) {
        measurer.f(placementScope, measurables, placeableMap)
    }

    override fun invoke(arg: Any?): Any? {
        // Throws ClassCastException if the argument is not a.a.
        invoke(arg as a78.a)
        return ypb.a
    }
}
