/*
 * Places the children of a constraint layout. When it is called with a placement scope, the
 * captured measurer performs layout for the captured measurables using their placeables.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package com.dorlelia.pos.checkout.rhs

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Measurable
import androidx.constraintlayout.compose.Measurer2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function1 as OneArgFunction

class `CheckoutCartContentV2ViewKt$TotalView$$inlined$ConstraintLayout$2$1`(
    private val measurer: Measurer2,
    private val measurables: List<*>,
    private val placeableMap: Map<*, *>,
): Lambda<Any?>(1), OneArgFunction<Any?, Any?> {
    fun invoke(placement: Placeable.PlacementScope) {
        // Both casts are unchecked, so wrong element types show up only once performLayout uses
        // the elements.
        with(measurer) { placement.performLayout(measurables as List<Measurable>, placeableMap as Map<Measurable, Placeable>) }
    }

    override fun invoke(placement: Any?): Any? {
        invoke(placement as Placeable.PlacementScope)
        return Unit
    }
}
