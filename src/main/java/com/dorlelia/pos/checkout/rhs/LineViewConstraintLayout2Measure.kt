/*
 * Places a constraint layout's children by running the measurer's performLayout inside the given
 * placement scope, with the measurables and their placeables captured at construction.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package com.dorlelia.pos.checkout.rhs

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Measurable
import androidx.constraintlayout.compose.Measurer2
import kotlin.jvm.functions.Function1 as SingleArgFunction

class `CheckoutCartContentV2ViewKt$LineView$lambda$0$0$2$$inlined$ConstraintLayout$2$1`(
    private val measurer: Measurer2,
    private val measurables: List<*>,
    private val placeableMap: Map<*, *>
) : SingleArgFunction<Placeable.PlacementScope, Unit> {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        // The unchecked casts assume every list element is a Measurable and every map entry pairs
        // a Measurable with its Placeable.
        with(measurer) { placementScope.performLayout(measurables as List<Measurable>, placeableMap as Map<Measurable, Placeable>) }
    }
}
