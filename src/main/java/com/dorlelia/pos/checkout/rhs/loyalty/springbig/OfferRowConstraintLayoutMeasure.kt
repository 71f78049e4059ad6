package com.dorlelia.pos.checkout.rhs.loyalty.springbig

import androidx.constraintlayout.compose.e
import kotlin.jvm.internal.Lambda
import kotlin.Function1 as OneArgFunction
import unnamed.PlacedItem
import kotlin.Unit as UnitValue

/**
 * Places the measured children once the layout enters its placement phase.
 */
class OfferRowConstraintLayoutMeasure(
    private val measurer: e,
    private val measurables: List<*>,
    private val placeableMap: Map<*, *>,
) : Lambda<Any?>(1), OneArgFunction<Any?, Any?> {
    fun invoke(p1: PlacedItem.Scope) {
        // Uses the measurables and placeable map captured when this lambda was built; they are not
        // re-read.
        measurer.f(p1, measurables, placeableMap)
    }

    override fun invoke(p1: Any?): Any? {
        invoke(p1 as PlacedItem.Scope)
        return UnitValue
    }
}
