package com.dorlelia.pos.checkout.rhs

import kotlin.jvm.internal.Lambda
import unnamed.DesignInfoSemantics
import unnamed.SemanticsReceiver
import unnamed.UnaryFunction
import unnamed.UnitValue

/**
 * Semantics callback that attaches the measurer as design info to each receiver it is given.
 */
class PaymentsHeaderConstraintLayout4(
    private val measurer: androidx.constraintlayout.compose.e
) : Lambda<Any?>(1), UnaryFunction {

    override fun invoke(p1: Any?): Any? {
        invoke(p1 as SemanticsReceiver)
        return UnitValue.INSTANCE
    }

    fun invoke(receiver: SemanticsReceiver) {
        DesignInfoSemantics.setDesignInfo(receiver, measurer)
    }
}
