/*
 * Semantics block that sets the layout's measurer as the design info provider on the node it is
 * applied to.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package com.dorlelia.pos.checkout.rhs

import kotlin.jvm.internal.Lambda
import androidx.constraintlayout.compose.designInfoProvider
import kotlin.Function1 as OneArgFunction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as PromotionBinder
import kotlin.Unit

class CheckoutCartContentV2ViewKtPaymentViewConstraintLayout4(
    private val measurer: androidx.constraintlayout.compose.Measurer2,
) : Lambda<Any?>(1), OneArgFunction<Any?, Any?> {

    /**
     * Untyped entry point for Function1. The receiver must be a SemanticsPropertyReceiver or the
     * cast throws.
     */
    override fun invoke(receiver: Any?): Any? {
        invoke(receiver as PromotionBinder)
        return Unit
    }

    fun invoke(receiver: PromotionBinder) {
        receiver.designInfoProvider = measurer
    }
}
