/*
 * Places the children of the ACH instructions constraint layout by running the captured measurer's
 * performLayout inside the placement scope it receives. The captured list and map are untyped and
 * cast without checks on every call, so they must hold only Measurable elements and
 * Measurable-to-Placeable entries.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package com.dorlelia.pos.checkout.payment

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Measurable
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class `ACHPaymentDialogViewKt$ACHCustomerInstructions$$inlined$ConstraintLayout$2$1`(
    private val measurer: androidx.constraintlayout.compose.Measurer2,
    private val measurables: List<*>,
    private val placeableMap: Map<*, *>,
) : Lambda<Unit>(1), Function1<Placeable.PlacementScope, Unit> {
    public override fun invoke(p1: Placeable.PlacementScope) {
        with(measurer) { p1.performLayout(measurables as List<Measurable>, placeableMap as Map<Measurable, Placeable>) }
    }
}
