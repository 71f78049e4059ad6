/*
 * Runs the placement step of the constraint layout. Given a placement scope, it calls
 * performLayout on the stored measurer with the stored measurables and placeableMap. The map
 * supplies the placeable for each measurable.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package com.dorlelia.pos.checkout.giftcards.checkbalance

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Measurable
import androidx.constraintlayout.compose.Measurer2

import kotlin.jvm.internal.Lambda

import kotlin.jvm.functions.Function1

/** Places the measured children of the layout. */
class `CheckGiftCardBalanceContentViewKt$CheckGiftCardBalanceContentView$lambda$0$$inlined$ConstraintLayout$2$1`(
    private val measurer: Measurer2,
    private val measurables: List<*>,
    private val placeableMap: Map<*, *>) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * The casts are unchecked, so an element of the wrong type only fails when performLayout uses
     * it.
     */
    fun invoke(placementScope: Placeable.PlacementScope) {
        with(measurer) { placementScope.performLayout(measurables as List<Measurable>, placeableMap as Map<Measurable, Placeable>) }
    }

    /**
     * Casts the argument to Placeable.PlacementScope; any other type throws ClassCastException,
     * and the result is always Unit.
     */
    override fun invoke(arg: Any?): Any? {
        invoke(arg as Placeable.PlacementScope)
        return Unit
    }
}
