/*
 * Placement step of a constraint layout: when run in a placement scope, it has measurer position
 * every measurable using the placeables measured for them.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package com.dorlelia.pos.salesv2.carts.alpineIqLoyalty

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Measurable
import androidx.constraintlayout.compose.Measurer2

class `AlpineIqDiscountsDialogKt$CustomerName$$inlined$ConstraintLayout$2$1`(
    private val measurer: Measurer2,
    private val measurables: List<Any?>,
    private val placeableMap: Map<Any?, Any?>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        // The casts assume measurables holds only Measurable and placeableMap maps each one to its
        // Placeable.
        with(measurer) { placementScope.performLayout(measurables as List<Measurable>, placeableMap as Map<Measurable, Placeable>) }
    }
}
