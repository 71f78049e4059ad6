/*
 * Attaches the measurer to a semantics receiver as its design info provider. The untyped invoke
 * casts its argument to SemanticsPropertyReceiver, which throws ClassCastException on anything
 * else, and returns Unit.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package com.dorlelia.pos.checkout.rhs

import androidx.constraintlayout.compose.Measurer2
import kotlin.jvm.internal.Lambda
import androidx.constraintlayout.compose.designInfoProvider
import kotlin.Function1 as OneArgFunction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as SemanticsReceiver

class TotalViewInlinedConstraintLayout4(
    private val measurer: Measurer2
): Lambda<Any?>(1), OneArgFunction<Any?, Any?> {
    override fun invoke(receiver: Any?): Any? {
        invoke(receiver as SemanticsReceiver)
        return Unit
    }

    fun invoke(receiver: SemanticsReceiver) {
        receiver.designInfoProvider = measurer
    }
}
