package com.dorlelia.pos.salesv2.carts.springbigLoyalty

import androidx.constraintlayout.compose.e
import unnamed.LayoutMeasureScope
import unnamed.g74

class CustomerNameConstraintLayout21(
    private val measurer: e,
    private val measurables: List<*>,
    private val placeableMap: Map<*, *>,
) : g74<LayoutMeasureScope.Event2, Unit> {
    /**
     * Passes each event to the measurer with the measurables and placeable map fixed at
     * construction.
     */
    override fun invoke(event: LayoutMeasureScope.Event2) {
        measurer.f(event, measurables, placeableMap)
    }
}
