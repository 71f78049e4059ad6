package com.dorlelia.pos.checkout.rhs

import androidx.constraintlayout.compose.Measurer
import kotlin.jvm.internal.Lambda
import unnamed.DesignInfoSemantics
import kotlin.Function1 as OneArgFunction
import unnamed.SemanticsReceiver

/**
 * Semantics block that attaches the measurer's design info to the receiver. Any other argument
 * type throws ClassCastException.
 */
class TotalViewInlinedConstraintLayout4(
    private val measurer: Measurer
): Lambda<Any?>(1), OneArgFunction<Any?, Any?> {
    override fun invoke(receiver: Any?): Any? {
        invoke(receiver as SemanticsReceiver)
        return Unit
    }

    fun invoke(receiver: SemanticsReceiver) {
        DesignInfoSemantics.applyDesignInfo(
            receiver,
            measurer
        )
    }
}
