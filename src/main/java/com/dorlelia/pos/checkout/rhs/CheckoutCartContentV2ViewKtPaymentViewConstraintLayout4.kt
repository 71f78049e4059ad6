package com.dorlelia.pos.checkout.rhs

import kotlin.jvm.internal.Lambda
import unnamed.DesignInfoSemantics
import kotlin.Function1 as OneArgFunction
import unnamed.PromotionBinder
import kotlin.Unit as Unit2

/**
 * Semantics step. It attaches the design info held by measurer to the receiver.
 */
class CheckoutCartContentV2ViewKtPaymentViewConstraintLayout4(
    private val measurer: androidx.constraintlayout.compose.e,
) : Lambda<Any?>(1), OneArgFunction<Any?, Any?> {

    override fun invoke(receiver: Any?): Any? {
        invoke(receiver as PromotionBinder)
        return Unit2
    }

    fun invoke(receiver: PromotionBinder) {
        DesignInfoSemantics.provideDesignInfo(
            receiver,
            measurer,
        )
    }
}
