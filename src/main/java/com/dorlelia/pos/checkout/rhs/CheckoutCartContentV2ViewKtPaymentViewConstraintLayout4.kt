package com.dorlelia.pos.checkout.rhs

import kotlin.jvm.internal.Lambda
import unnamed.DesignInfoSemantics
import unnamed.OneArgFunction
import unnamed.PromotionBinder
import unnamed.Unit2

/**
 * Semantics step. It attaches the design info held by measurer to the receiver.
 */
class CheckoutCartContentV2ViewKtPaymentViewConstraintLayout4(
    private val measurer: androidx.constraintlayout.compose.e,
) : Lambda<Any?>(1), OneArgFunction {

    override fun invoke(receiver: Any?): Any? {
        invoke(receiver as PromotionBinder)
        return Unit2.INSTANCE
    }

    fun invoke(receiver: PromotionBinder) {
        DesignInfoSemantics.provideDesignInfo(
            receiver,
            measurer,
        )
    }
}
