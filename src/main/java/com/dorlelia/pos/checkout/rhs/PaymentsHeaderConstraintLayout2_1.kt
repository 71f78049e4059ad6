/*
 * A placement callback for the payments header's ConstraintLayout. It gives the captured
 * measurables and their placeables to the measurer's performLayout. The untyped invoke casts its
 * argument to a PlacementScope, and the typed invoke casts the captured list and map to their
 * Compose types.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package com.dorlelia.pos.checkout.rhs

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Measurable
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function1 as UnaryFunction

class `CheckoutCartContentV2ViewKt$PaymentsHeader$$inlined$ConstraintLayout$2$1`(
    private val measurer: androidx.constraintlayout.compose.Measurer2,
    private val measurables: List<*>,
    private val placeableMap: Map<*, *>
) : Lambda<Any?>(1), UnaryFunction<Any?, Any?> {

    fun invoke(placement: Placeable.PlacementScope) {
        // performLayout is a member extension of the measurer, so it is called inside
        // with(measurer), with the placement scope as receiver.
        with(measurer) { placement.performLayout(measurables as List<Measurable>, placeableMap as Map<Measurable, Placeable>) }
    }

    override fun invoke(p1: Any?): Any? {
        invoke(p1 as Placeable.PlacementScope)
        return Unit
    }
}
