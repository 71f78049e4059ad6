package com.dorlelia.pos.fragments.checkoutV2.covapay

import kotlin.jvm.internal.Lambda
import kotlin.Function1
import unnamed.PlacedLayout
import kotlin.Unit

/**
 * Placement block for ConstraintLayout: places the measured children through the measurer
 */
class ConstraintMeasureBlock(
    val measurer: androidx.constraintlayout.compose.e,
    val measurables: List<*>,
    val placeableMap: Map<*, *>
) : Lambda<Any?>(1), Function1<PlacedLayout.LayoutMeasureScope, Unit> {
    /**
     * Uses the measurables and placeableMap captured at construction, not anything taken from
     * placementScope.
     */
    override fun invoke(placementScope: PlacedLayout.LayoutMeasureScope): Unit {
        measurer.f(placementScope, measurables, placeableMap)
        return Unit
    }
}
