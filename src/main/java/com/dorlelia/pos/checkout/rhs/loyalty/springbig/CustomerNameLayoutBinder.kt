package com.dorlelia.pos.checkout.rhs.loyalty.springbig

import androidx.constraintlayout.compose.e
import kotlin.jvm.internal.Lambda
import unnamed.DesignInfoSemantics
import unnamed.SemanticsReceiver

/**
 * Semantics step: attaches design info for measurer to the given receiver.
 */
class CustomerNameLayoutBinder(
    private val measurer: e
) : Lambda<Unit>(1), (SemanticsReceiver) -> Unit {
    override operator fun invoke(receiver: SemanticsReceiver) {
        DesignInfoSemantics.attach(receiver, measurer)
    }
}
