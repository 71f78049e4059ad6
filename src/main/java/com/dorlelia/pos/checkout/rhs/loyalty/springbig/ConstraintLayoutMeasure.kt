package com.dorlelia.pos.checkout.rhs.loyalty.springbig

import androidx.constraintlayout.compose.e
import unnamed.Measurable
import unnamed.Placeable

/**
 * Hands the placement scope, the measurables and the placeable map to measurer in one call.
 */
private class ConstraintLayoutMeasure(
    private val measurer: e,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Any, Placeable?>
): Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        measurer.f(placementScope, measurables, placeableMap)
    }
}
