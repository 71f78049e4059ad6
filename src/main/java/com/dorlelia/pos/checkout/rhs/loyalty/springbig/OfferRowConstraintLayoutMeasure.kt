/*
 * Places the measured children during the layout pass by handing them and their placeables to the
 * Measurer2 from inside a placement scope.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package com.dorlelia.pos.checkout.rhs.loyalty.springbig

import androidx.constraintlayout.compose.Measurer2
import kotlin.jvm.internal.Lambda
import kotlin.Function1 as OneArgFunction
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable as PlacedItem
import kotlin.Unit as UnitValue

class OfferRowConstraintLayoutMeasure(
    private val measurer: Measurer2,
    private val measurables: List<*>,
    private val placeableMap: Map<*, *>,
) : Lambda<Any?>(1), OneArgFunction<Any?, Any?> {
    fun invoke(p1: PlacedItem.PlacementScope) {
        // The list and map are stored untyped and cast unchecked here, so their elements must
        // already be Measurable keys and Placeable values.
        with(measurer) { p1.performLayout(measurables as List<Measurable>, placeableMap as Map<Measurable, Placeable>) }
    }

    override fun invoke(p1: Any?): Any? {
        invoke(p1 as PlacedItem.PlacementScope)
        return UnitValue
    }
}
