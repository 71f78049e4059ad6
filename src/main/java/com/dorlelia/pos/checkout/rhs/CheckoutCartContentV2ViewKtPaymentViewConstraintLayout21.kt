/*
 * Places the measured children of the payment row's ConstraintLayout. It runs the measurer's
 * performLayout with the stored measurables and placeables, in the placement scope it is invoked
 * with.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package com.dorlelia.pos.checkout.rhs

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Measurable
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function1 as OneArgFunction

class `CheckoutCartContentV2ViewKt$PaymentView$$inlined$ConstraintLayout$2$1`(
    private val measurer: androidx.constraintlayout.compose.Measurer2,
    private val measurables: List<Any?>,
    private val placeableMap: Map<out Any?, Any?>,
) : Lambda<Any?>(1), OneArgFunction<Any?, Any?> {

    /**
     * The unchecked casts require measurables to hold only Measurable values, and the map to be
     * keyed by those same measurables with Placeable values.
     */
    fun invoke(placementScope: Placeable.PlacementScope) {
        with(measurer) { placementScope.performLayout(measurables as List<Measurable>, placeableMap as Map<Measurable, Placeable>) }
    }

    /**
     * Untyped entry point for Function1. It casts the argument, delegates, and returns Unit.
     */
    override fun invoke(placementScope: Any?): Any? {
        invoke(placementScope as Placeable.PlacementScope)
        return Unit
    }
}
