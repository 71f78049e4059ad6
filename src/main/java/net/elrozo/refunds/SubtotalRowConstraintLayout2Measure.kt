package net.elrozo.refunds

import androidx.constraintlayout.compose.e
import unnamed.LayoutMeasureScope

/**
 * Placement callback that holds the measurer, measurables and placeable map it was built with, and
 * forwards all three along with the placement scope.
 */
internal class SubtotalRowConstraintLayout2Measure (
    private val measurer: e,
    private val measurables: List<*>,
    private val  placeableMap: Map<*, *>,
): (LayoutMeasureScope.Event2) -> Unit {
    override fun invoke(
        placementScope: LayoutMeasureScope.Event2
    ) {
        this@SubtotalRowConstraintLayout2Measure.measurer.f(placementScope, this@SubtotalRowConstraintLayout2Measure.measurables, this@SubtotalRowConstraintLayout2Measure.placeableMap)
    }
}
