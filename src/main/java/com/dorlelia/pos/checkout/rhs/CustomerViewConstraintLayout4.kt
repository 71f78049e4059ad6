package com.dorlelia.pos.checkout.rhs

import androidx.constraintlayout.compose.e

import kotlin.jvm.internal.Lambda

import unnamed.ConstrainScope
import unnamed.DesignInfoSemantics
import kotlin.Function1 as OneArgFunction
import kotlin.Unit

class CustomerViewConstraintLayout4(
    private val measurer: e
) : Lambda<Any?>(1), OneArgFunction<Any?, Any?> {
    /**
     * The argument must be a ConstrainScope, or the cast throws.
     */
    override fun invoke(bt: Any?): Any? {
        invoke(bt as ConstrainScope)
        return Unit
    }

    fun invoke(bt: ConstrainScope) {
        // Attaches design-info semantics from measurer to the given scope.
        DesignInfoSemantics.attach(bt, measurer)
    }
}
