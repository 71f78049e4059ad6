package com.dorlelia.pos.salesv2.carts.alpineIqLoyalty

import androidx.constraintlayout.compose.e
import unnamed.LayoutMeasureScope

/**
 * Placement callback that passes the scope, with the captured measurables and placeableMap, to
 * measurer.
 */
private class CustomerNameConstraintLayout2Lambda(
    private val measurer: e,
    private val measurables: List<Any?>,
    private val placeableMap: Map<Any?, Any?>,
) : (LayoutMeasureScope.Companion) -> Unit {
    override fun invoke(placementScope: LayoutMeasureScope.Companion) {
        measurer.f(placementScope, measurables, placeableMap)
    }
}
