package com.dorlelia.pos.checkout.rhs

import kotlin.jvm.internal.Lambda
import unnamed.DesignInfoSemantics
import unnamed.SemanticsReceiver
import kotlin.Function1 as UnaryFunction
import kotlin.Unit as UnitValue

/**
 * Semantics callback that attaches the measurer as design info to each receiver it is given.
 */
class PaymentsHeaderConstraintLayout4(
    private val measurer: androidx.constraintlayout.compose.e
) : Lambda<Any?>(1), UnaryFunction<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        invoke(p1 as SemanticsReceiver)
        return UnitValue
    }

    fun invoke(receiver: SemanticsReceiver) {
        DesignInfoSemantics.setDesignInfo(receiver, measurer)
    }
}
