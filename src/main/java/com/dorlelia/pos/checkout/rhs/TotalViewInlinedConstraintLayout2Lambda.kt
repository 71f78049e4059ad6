package com.dorlelia.pos.checkout.rhs

import androidx.constraintlayout.compose.Measurer
import kotlin.jvm.internal.Lambda
import unnamed.LayoutMeasureScope
import unnamed.OneArgFunction

/**
 * Placement step. On every call it passes the captured measurables and placeable map unchanged to
 * performLayout.
 */
class TotalViewInlinedConstraintLayout2Lambda(
    private val measurer: Measurer,
    private val measurables: List<*>,
    private val placeableMap: Map<*, *>,
): Lambda<Unit>(1), OneArgFunction {
    fun invoke(placement: LayoutMeasureScope.Placement) {
        measurer.performLayout(placement, measurables, placeableMap)
    }

    override fun invoke(placement: Any?): Any? {
        invoke(placement as LayoutMeasureScope.Placement)
        return Unit
    }
}
