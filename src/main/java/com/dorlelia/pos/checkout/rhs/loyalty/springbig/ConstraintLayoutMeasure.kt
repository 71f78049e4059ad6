/*
 * Places the measured children of a constraint layout: invoking it with a placement scope runs the
 * measurer's performLayout over the stored measurables and placeables.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package com.dorlelia.pos.checkout.rhs.loyalty.springbig

import androidx.constraintlayout.compose.Measurer2
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable

private class ConstraintLayoutMeasure(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Any, Placeable?>
): Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        // The map is cast to non-null Placeable values before it is passed on.
        with(measurer) { placementScope.performLayout(measurables, placeableMap as Map<Measurable, Placeable>) }
    }
}
