package com.dorlelia.pos.checkout.payment

import androidx.constraintlayout.compose.e
import unnamed.LayoutMeasureScope

/**
 * Measures the captured measurables through the measurer and fills the given placeable map.
 */
class FirstNameConstraintLayoutMeasure(
    private val measurer: e,
    private val measurables: List<*>,
    private val placeableMap: Map<*, *>,
) : Function1<LayoutMeasureScope.Event2, Unit> {
    override fun invoke(scope: LayoutMeasureScope.Event2) {
        measurer.f(scope, measurables, placeableMap)
    }
}
