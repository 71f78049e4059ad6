package com.dorlelia.pos.checkout.rhs

import androidx.constraintlayout.compose.Measurer2
import unnamed.LayoutMeasureScope
import kotlin.Function1 as SingleArgFunction

/**
 * Placement step: passes the placement scope, measurables and placeable map straight to the
 * measurer.
 */
class LineViewConstraintLayout2Measure(
    private val measurer: Measurer2,
    private val measurables: List<*>,
    private val placeableMap: Map<*, *>
) : SingleArgFunction<LayoutMeasureScope.Placement, Unit> {
    override fun invoke(placementScope: LayoutMeasureScope.Placement) {
        measurer.performLayout(placementScope, measurables, placeableMap)
    }
}
