/*
 * Places a ConstraintLayout's measured children: when invoked in a placement scope, it passes the
 * stored measurables and placeables to the measurer's layout routine and returns Unit.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package com.dorlelia.pos.fragments.checkoutV2.covapay

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Measurable
import kotlin.jvm.internal.Lambda

/**
 * Placement block for ConstraintLayout: places the measured children through the measurer
 */
class `IntegratedPaymentDialogInProgressViewKt$ComposeInProgressView$lambda$0$$inlined$ConstraintLayout$2$1`(
    val measurer: androidx.constraintlayout.compose.Measurer2,
    val measurables: List<*>,
    val placeableMap: Map<*, *>
) : Lambda<Unit>(1), Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(placementScope: Placeable.PlacementScope): Unit {
        // The unchecked casts do not inspect the elements, so a list or map holding other types
        // fails only where the measurer uses them.
        with(measurer) { placementScope.performLayout(measurables as List<Measurable>, placeableMap as Map<Measurable, Placeable>) }
        return Unit
    }
}
