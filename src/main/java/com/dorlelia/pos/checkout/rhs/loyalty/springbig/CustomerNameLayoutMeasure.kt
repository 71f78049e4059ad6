/*
 * Places the customer-name layout: invoked in a placement scope, it calls the measurer's
 * performLayout with the stored measurables and their placeables. The star-projected list and map
 * are cast to Measurable and Placeable types on each call.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package com.dorlelia.pos.checkout.rhs.loyalty.springbig

import androidx.constraintlayout.compose.Measurer2
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable as LayoutPlacement

class CustomerNameLayoutMeasure(
    private val measurer: Measurer2,
    private val measurables: List<*>,
    private val placeableMap: Map<*, *>
) : Lambda<Unit>(1), (LayoutPlacement.PlacementScope) -> Unit {
    override operator fun invoke(placementScope: LayoutPlacement.PlacementScope) {
        with(measurer) { placementScope.performLayout(measurables as List<Measurable>, placeableMap as Map<Measurable, Placeable>) }
    }
}
