/*
 * Placement callback for the calculator's constraint layout: when run in a placement scope, it
 * hands the measurables and their already measured placeables to the measurer's performLayout.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package com.dorlelia.pos.checkout.calculator

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class `CalculatorContentViewKt$CalculatorContentView$$inlined$ConstraintLayout$2$1`(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable>
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(measureScope: Placeable.PlacementScope) {
        with(measurer) { measureScope.performLayout(measurables, placeableMap) }
    }
}
