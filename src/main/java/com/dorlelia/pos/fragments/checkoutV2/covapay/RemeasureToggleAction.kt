/*
 * Flips a Boolean remeasure-request state and then sets knownDirty on the constraint set.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package com.dorlelia.pos.fragments.checkoutV2.covapay

import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.MutableState
import kotlin.Function0 as NoArgFunction
import kotlin.Unit

/**
 * Action to toggle remeasure requester state
 */
class RemeasureToggleAction(
    val remeasureRequesterState: MutableState<Any?>,
    val constraintSet: androidx.constraintlayout.compose.ConstraintSetForInlineDsl
) : Lambda<Any?>(0), NoArgFunction<Any?> {
    override fun invoke(): Any? {
        val w = remeasureRequesterState
        // The state must hold a non-null Boolean; any other value makes the cast throw before
        // knownDirty is set.
        w.value = !(w.value as Boolean)
        constraintSet.knownDirty = true
        return Unit
    }
}
