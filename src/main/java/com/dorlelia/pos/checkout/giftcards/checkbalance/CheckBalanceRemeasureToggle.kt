/*
 * Requests a remeasure: each call inverts the boolean state and sets knownDirty on the constraint
 * set.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package com.dorlelia.pos.checkout.giftcards.checkbalance

import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

import kotlin.jvm.internal.Lambda

import kotlin.jvm.functions.Function0
import androidx.compose.runtime.MutableState
import kotlin.Unit

/** Flips the remeasure state and marks the constraint set dirty. */
class CheckBalanceRemeasureToggle(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl)
    : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        // Inverting instead of assigning true means every call writes a value that differs from
        // the current one.
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.knownDirty = true
        return Unit
    }
}
