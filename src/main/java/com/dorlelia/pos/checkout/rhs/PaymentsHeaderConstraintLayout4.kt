/*
 * A semantics callback for the payments header's layout. It sets the receiver's designInfoProvider
 * to the captured measurer, so that provider can be read from the layout's semantics. The untyped
 * invoke casts its argument and then runs the typed one.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package com.dorlelia.pos.checkout.rhs

import kotlin.jvm.internal.Lambda
import androidx.constraintlayout.compose.designInfoProvider
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as SemanticsReceiver
import kotlin.Function1 as UnaryFunction
import kotlin.Unit as UnitValue

class PaymentsHeaderConstraintLayout4(
    private val measurer: androidx.constraintlayout.compose.Measurer2
) : Lambda<Any?>(1), UnaryFunction<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        invoke(p1 as SemanticsReceiver)
        return UnitValue
    }

    fun invoke(receiver: SemanticsReceiver) {
        receiver.designInfoProvider = measurer
    }
}
