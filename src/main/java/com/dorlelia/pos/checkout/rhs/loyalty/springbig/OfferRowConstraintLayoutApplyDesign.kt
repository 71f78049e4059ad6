package com.dorlelia.pos.checkout.rhs.loyalty.springbig

import androidx.constraintlayout.compose.e
import kotlin.jvm.internal.Lambda
import unnamed.DesignInfoSemantics
import kotlin.Function1 as OneArgFunction
import unnamed.SemanticsReceiver
import kotlin.Unit as UnitValue

/**
 * Attaches design information from the measurer to a node's semantics.
 */
class OfferRowConstraintLayoutApplyDesign(
    private val measurer: e,
) : Lambda<Any?>(1), OneArgFunction<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Throws ClassCastException if the argument is not a SemanticsReceiver.
        invoke(p1 as SemanticsReceiver)
        return UnitValue
    }

    fun invoke(p1: SemanticsReceiver) {
        DesignInfoSemantics.apply(p1, measurer)
    }
}
