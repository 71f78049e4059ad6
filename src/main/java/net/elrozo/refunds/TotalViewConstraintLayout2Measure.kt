package net.elrozo.refunds

import androidx.constraintlayout.compose.e
import unnamed.LayoutMeasureScope

internal class TotalViewConstraintLayout2Measure (
    private val measurer: e,
    private val measurables: List<*>,
    private val  placeableMap: Map<*, *>,
): (LayoutMeasureScope.Event2) -> Unit {
    override fun invoke(
        placementScope: LayoutMeasureScope.Event2
    ) {
        this@TotalViewConstraintLayout2Measure.measurer.f(placementScope, this@TotalViewConstraintLayout2Measure.measurables, this@TotalViewConstraintLayout2Measure.placeableMap)
    }
}
