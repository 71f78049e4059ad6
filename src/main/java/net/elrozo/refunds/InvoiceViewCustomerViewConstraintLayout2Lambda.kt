/*
 * Placement callback for the customer layout: it passes the measurables and the placeable map to
 * measurer.performLayout inside the given placement scope. Both collections arrive untyped and are
 * cast without a check.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package net.elrozo.refunds

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Measurable
import androidx.constraintlayout.compose.Measurer2

class `InvoiceViewKt$CustomerView$$inlined$ConstraintLayout$2$1`(
    private val measurer: Measurer2,
    private val measurables: List<*>,
    private val placeableMap: Map<*, *>
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(p1: Placeable.PlacementScope) {
        with(measurer) { p1.performLayout(measurables as List<Measurable>, placeableMap as Map<Measurable, Placeable>) }
    }
}
