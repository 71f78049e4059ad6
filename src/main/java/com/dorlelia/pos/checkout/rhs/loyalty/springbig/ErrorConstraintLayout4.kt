/*
 * Semantics block for a constraint layout: each run assigns the same captured Measurer2, so
 * designInfoProvider always refers to the instance given at construction.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package com.dorlelia.pos.checkout.rhs.loyalty.springbig

import androidx.constraintlayout.compose.Measurer2
import kotlin.jvm.internal.Lambda
import kotlin.Function1
import kotlin.Unit
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.designInfoProvider

/**
 * Sets the captured measurer as the designInfoProvider of each SemanticsPropertyReceiver scope.
 */
class ErrorConstraintLayout4(
    private val measurer: Measurer2
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Untyped bridge: an argument that is not a SemanticsPropertyReceiver throws
     * ClassCastException, and the result is always Unit.
     */
    override fun invoke(o: Any?): Any? {
        invoke(o as SemanticsPropertyReceiver)
        return Unit
    }

    fun invoke(scope: SemanticsPropertyReceiver) {
        scope.designInfoProvider = measurer
    }
}
