/*
 * Places measured children during the placement step: given a placement scope, it asks the stored
 * measurer to lay out the captured measurables using the placeables already measured for them.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package com.dorlelia.pos.checkout.rhs

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Measurable
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function1

class `CheckoutCartContentV2ViewKt$LineView$lambda$0$$inlined$ConstraintLayout$2$1`(
    private val measurer: androidx.constraintlayout.compose.Measurer2,
    private val measurables: List<*>,
    private val placeableMap: Map<*, *>,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * The casts assume the list holds Measurable items and the map keys each one to its Placeable.
     */
    fun invoke(scope: Placeable.PlacementScope) {
        with(measurer) { scope.performLayout(measurables as List<Measurable>, placeableMap as Map<Measurable, Placeable>) }
    }

    override fun invoke(p1: Any?): Any? {
        invoke(p1 as Placeable.PlacementScope)
        return Unit
    }
}
