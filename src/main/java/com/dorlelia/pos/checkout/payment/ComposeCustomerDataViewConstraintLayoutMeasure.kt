package com.dorlelia.pos.checkout.payment

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import unnamed.LayoutMeasureScope

/**
 * Passes the scope ref, with the measurables and placeable map captured at construction, to
 * measurer.f.
 */
class ComposeCustomerDataViewConstraintLayoutMeasure(
    private val measurer: androidx.constraintlayout.compose.e,
    private val measurables: List<*>,
    private val placeableMap: Map<*, *>,
) : Lambda<Unit>(1), Function1<LayoutMeasureScope.Ref, Unit> {
    public override fun invoke(p1: LayoutMeasureScope.Ref) {
        measurer.f(p1, measurables, placeableMap)
    }
}
