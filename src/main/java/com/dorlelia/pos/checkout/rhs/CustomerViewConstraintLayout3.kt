package com.dorlelia.pos.checkout.rhs

import androidx.constraintlayout.compose.c

import kotlin.jvm.internal.Lambda

import unnamed.MutableState
import kotlin.Function0 as NoArgFunction
import kotlin.Unit

/**
 * Flipping the boolean gives a new value on every call, so readers of the state always see a
 * change.
 */
class CustomerViewConstraintLayout3(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: c
) : Lambda<Any?>(0), NoArgFunction<Any?> {
    override fun invoke(): Any? {
        remeasureRequesterState.value = remeasureRequesterState.value.not()
        constraintSet.d = true
        return Unit
    }
}
