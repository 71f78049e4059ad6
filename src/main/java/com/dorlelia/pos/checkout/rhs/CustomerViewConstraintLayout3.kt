/*
 * Requests a new layout pass of a constraint layout by flipping remeasureRequesterState and
 * flagging constraintSet as knownDirty.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package com.dorlelia.pos.checkout.rhs

import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

import kotlin.jvm.internal.Lambda

import androidx.compose.runtime.MutableState
import kotlin.Function0 as NoArgFunction
import kotlin.Unit

class CustomerViewConstraintLayout3(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : Lambda<Any?>(0), NoArgFunction<Any?> {
    override fun invoke(): Any? {
        // Toggling rather than assigning true makes every call a real change of value, e.g. false
        // becomes true, then false again on the next call.
        remeasureRequesterState.value = remeasureRequesterState.value.not()
        constraintSet.knownDirty = true
        return Unit
    }
}
