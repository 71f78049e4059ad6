package com.dorlelia.pos.checkout.rhs

import kotlin.jvm.internal.Lambda
import unnamed.LayoutMeasureScope
import kotlin.Function1 as OneArgFunction
import kotlin.Unit as Unit2

/**
 * Placement step. It hands the measurables and the placeable map to measurer.f inside the given
 * placement scope.
 */
class CheckoutCartContentV2ViewKtPaymentViewConstraintLayout21(
    private val measurer: androidx.constraintlayout.compose.e,
    private val measurables: List<Any?>,
    private val placeableMap: Map<out Any?, Any?>,
) : Lambda<Any?>(1), OneArgFunction<Any?, Any?> {

    fun invoke(placementScope: LayoutMeasureScope.Builder) {
        measurer.f(
            placementScope,
            measurables,
            placeableMap,
        )
    }

    override fun invoke(placementScope: Any?): Any? {
        invoke(placementScope as LayoutMeasureScope.Builder)
        return Unit2
    }
}
