/*
 * Placement lambda that runs the measurer's performLayout for the stored measurables and
 * placeables inside the placement scope it is given. The list and map are cast without element
 * checks, so callers must supply Measurable items and a map from Measurable to Placeable.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package net.elrozo.refunds

import androidx.constraintlayout.compose.Measurer2
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable

internal class TotalViewConstraintLayout2Measure (
    private val measurer: Measurer2,
    private val measurables: List<*>,
    private val  placeableMap: Map<*, *>,
): (Placeable.PlacementScope) -> Unit {
    override fun invoke(
        placementScope: Placeable.PlacementScope
    ) {
        with(this@TotalViewConstraintLayout2Measure.measurer) { placementScope.performLayout(this@TotalViewConstraintLayout2Measure.measurables as List<Measurable>, this@TotalViewConstraintLayout2Measure.placeableMap as Map<Measurable, Placeable>) }
    }
}
