package com.dorlelia.pos.checkout.rhs

import androidx.constraintlayout.compose.e

import kotlin.jvm.internal.Lambda

import unnamed.LayoutPlaceable
import kotlin.Function1 as OneArgFunction
import kotlin.Unit

/**
 * Placement lambda that passes the context to measurer, together with the measurables and map
 * captured when it was built.
 */
class CustomerViewConstraintLayout2_1(
    private val measurer: e,
    private val measurables: List<*>,
    private val placeableMap: Map<*, *>
) : Lambda<Any?>(1), OneArgFunction<Any?, Any?> {
    fun invoke(placementContext: LayoutPlaceable.PlacementContext) {
        measurer.f(placementContext, measurables, placeableMap)
    }

    override fun invoke(placementContext: Any?): Any? {
        // Any other argument type fails the cast.
        invoke(placementContext as LayoutPlaceable.PlacementContext)
        return Unit
    }
}
