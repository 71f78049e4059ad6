package com.dorlelia.pos.checkout.rhs.loyalty.springbig

import androidx.constraintlayout.compose.c
import kotlin.jvm.internal.Lambda
import kotlin.Function0
import unnamed.MutableState
import kotlin.Unit

class ErrorConstraintLayout3(
    private val remeasureRequesterState: MutableState,
    private val constraintSet: c
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        val currentRef = remeasureRequesterState
        // The value must be a Boolean. Flipping it changes the state on every call, even when
        // nothing else changed.
        currentRef.value = !(currentRef.value as Boolean)
        constraintSet.d = true
        return Unit
    }
}
