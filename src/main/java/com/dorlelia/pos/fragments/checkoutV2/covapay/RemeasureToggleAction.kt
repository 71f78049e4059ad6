package com.dorlelia.pos.fragments.checkoutV2.covapay

import kotlin.jvm.internal.Lambda
import unnamed.MutableState
import kotlin.Function0 as NoArgFunction
import kotlin.Unit

/**
 * Action to toggle remeasure requester state
 */
class RemeasureToggleAction(
    val remeasureRequesterState: MutableState<Any?>,
    val constraintSet: androidx.constraintlayout.compose.c
) : Lambda<Any?>(0), NoArgFunction<Any?> {
    override fun invoke(): Any? {
        val w = remeasureRequesterState
        // The value must be a Boolean, so the cast throws on null or any other type. Every call
        // flips it.
        w.value = !(w.value as Boolean)
        constraintSet.d = true
        return Unit
    }
}
