package com.dorlelia.pos.checkout.rhs

import kotlin.jvm.internal.Lambda
import unnamed.Fn1
import unnamed.LayoutPlaceable
import kotlin.Unit as UnitResult

class `CheckoutCartContentV2ViewKt$LineView$lambda$0$$inlined$ConstraintLayout$2$1`(
    private val measurer: androidx.constraintlayout.compose.e,
    private val measurables: List<*>,
    private val placeableMap: Map<*, *>,
) : Lambda<Any?>(1), Fn1 {

    fun invoke(scope: LayoutPlaceable.Placement) {
        // Placement is handed to measurer.f together with the measurables and placeable map
        // captured at construction. This lambda adds no logic of its own.
        measurer.f(scope, measurables, placeableMap)
    }

    override fun invoke(p1: Any?): Any? {
        invoke(p1 as LayoutPlaceable.Placement)
        return UnitResult
    }
}
