package com.dorlelia.pos.checkout.rhs

import androidx.constraintlayout.compose.Measurer
import kotlin.jvm.internal.Lambda
import unnamed.LayoutMeasureScope
import kotlin.Function1 as OneArgFunction

/**
 * Placement step. On every call it passes the captured measurables and placeable map unchanged to
 * performLayout.
 */
class TotalViewInlinedConstraintLayout2Lambda(
    private val measurer: Measurer,
    private val measurables: List<*>,
    private val placeableMap: Map<*, *>,
): Lambda<Any?>(1), OneArgFunction<Any?, Any?> {
    fun invoke(placement: LayoutMeasureScope.Placement) {
        measurer.performLayout(placement, measurables, placeableMap)
    }

    override fun invoke(placement: Any?): Any? {
        invoke(placement as LayoutMeasureScope.Placement)
        return Unit
    }
}
