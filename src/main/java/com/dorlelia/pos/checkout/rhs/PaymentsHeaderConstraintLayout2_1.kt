package com.dorlelia.pos.checkout.rhs

import kotlin.jvm.internal.Lambda
import unnamed.MeasuredItem
import kotlin.Function1 as UnaryFunction
import kotlin.Unit as UnitValue

/**
 * Placement callback that hands the placement, measurables and placeable map to measurer.f.
 */
class PaymentsHeaderConstraintLayout2_1(
    private val measurer: androidx.constraintlayout.compose.e,
    private val measurables: List<*>,
    private val placeableMap: Map<*, *>
) : Lambda<Any?>(1), UnaryFunction<Any?, Any?> {

    fun invoke(placement: MeasuredItem.Placement) {
        measurer.f(placement, measurables, placeableMap)
    }

    override fun invoke(p1: Any?): Any? {
        invoke(p1 as MeasuredItem.Placement)
        return UnitValue
    }
}
