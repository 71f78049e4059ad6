package com.dorlelia.pos.checkout.calculator

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.e
import unnamed.LayoutMeasure

class CalculatorContentViewMeasureAction(
    private val measurer: e,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable>
) : Function1<LayoutMeasure.LayoutMeasureScope, Unit> {
    /**
     * Each call reuses the same measurables and placeableMap captured at construction.
     */
    override fun invoke(measureScope: LayoutMeasure.LayoutMeasureScope) {
        measurer.f(
            measureScope,
            measurables,
            placeableMap
        )
    }
}
