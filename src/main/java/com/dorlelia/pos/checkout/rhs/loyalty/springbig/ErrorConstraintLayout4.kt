@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package com.dorlelia.pos.checkout.rhs.loyalty.springbig

import androidx.constraintlayout.compose.Measurer2 as e
import kotlin.jvm.internal.Lambda
import kotlin.Function1
import kotlin.Unit
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as bt9
import androidx.constraintlayout.compose.designInfoProvider

/**
 * Passes each bt9 scope to xdb.a together with the captured measurer.
 */
class ErrorConstraintLayout4(
    private val measurer: e
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        invoke(o as bt9)
        return Unit
    }

    fun invoke(scope: bt9) {
        scope.designInfoProvider = measurer
    }
}
