package com.dorlelia.pos.checkout.rhs.loyalty.springbig

import androidx.constraintlayout.compose.e
import kotlin.jvm.internal.Lambda
import kotlin.Function1
import kotlin.Unit
import unnamed.a78

/**
 * Forwards each a78.a result to measurer.f with the measurables and map captured at creation.
 */
class ErrorConstraintLayout2Lambda(
    private val measurer: e,
    private val measurables: List<*>,
    private val placeableMap: Map<*, *>
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    fun invoke(result: a78.a) {
        measurer.f(result, measurables, placeableMap)
    }

    override fun invoke(o: Any?): Any? {
        invoke(o as a78.a)
        return Unit
    }
}
