/*
 * Placement callback for a constraint layout: given a placement scope, it asks measurer to place
 * the measurables using the placeables recorded in placeableMap.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package com.dorlelia.pos.checkout.rhs

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Measurable
import androidx.constraintlayout.compose.Measurer2

import kotlin.jvm.internal.Lambda

import kotlin.jvm.functions.Function1 as OneArgFunction

class `CheckoutCartContentV2ViewKt$CustomerView$$inlined$ConstraintLayout$2$1`(
    private val measurer: Measurer2,
    private val measurables: List<*>,
    private val placeableMap: Map<*, *>
) : Lambda<Any?>(1), OneArgFunction<Any?, Any?> {
    /**
     * The casts of measurables and placeableMap are unchecked, so element types are not verified
     * here and a mismatch surfaces only when they are used.
     */
    fun invoke(placementContext: Placeable.PlacementScope) {
        with(measurer) { placementContext.performLayout(measurables as List<Measurable>, placeableMap as Map<Measurable, Placeable>) }
    }

    override fun invoke(placementContext: Any?): Any? {
        invoke(placementContext as Placeable.PlacementScope)
        return Unit
    }
}
