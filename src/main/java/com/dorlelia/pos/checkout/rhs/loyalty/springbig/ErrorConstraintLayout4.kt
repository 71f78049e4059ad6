package com.dorlelia.pos.checkout.rhs.loyalty.springbig

import androidx.constraintlayout.compose.e
import kotlin.jvm.internal.Lambda
import kotlin.Function1
import kotlin.Unit
import unnamed.bt9
import unnamed.xdb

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
        xdb.a(scope, measurer)
    }
}
