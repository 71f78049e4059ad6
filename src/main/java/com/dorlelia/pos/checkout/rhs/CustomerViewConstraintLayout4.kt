/*
 * Semantics block that sets the layout's measurer as the designInfoProvider of the node it is
 * applied to.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package com.dorlelia.pos.checkout.rhs

import androidx.constraintlayout.compose.Measurer2

import kotlin.jvm.internal.Lambda

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.designInfoProvider
import kotlin.Function1 as OneArgFunction
import kotlin.Unit

class CustomerViewConstraintLayout4(
    private val measurer: Measurer2
) : Lambda<Any?>(1), OneArgFunction<Any?, Any?> {
    /**
     * The argument must be a SemanticsPropertyReceiver, or the cast throws.
     */
    override fun invoke(bt: Any?): Any? {
        invoke(bt as SemanticsPropertyReceiver)
        return Unit
    }

    /**
     * Assigning replaces any provider already set on this receiver, and the receiver holds the
     * same measurer instance the lambda was built with.
     */
    fun invoke(bt: SemanticsPropertyReceiver) {
        bt.designInfoProvider = measurer
    }
}
