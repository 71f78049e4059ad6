package com.dorlelia.pos.checkout.rhs.loyalty.springbig

import androidx.constraintlayout.compose.e
import kotlin.jvm.internal.Lambda
import unnamed.LayoutPlacement

/**
 * Placement step: passes the scope, measurables and placeable map to measurer unchanged.
 */
class CustomerNameLayoutMeasure(
    private val measurer: e,
    private val measurables: List<*>,
    private val placeableMap: Map<*, *>
) : Lambda<Unit>(1), (LayoutPlacement.Scope) -> Unit {
    override operator fun invoke(placementScope: LayoutPlacement.Scope) {
        measurer.f(placementScope, measurables, placeableMap)
    }
}
