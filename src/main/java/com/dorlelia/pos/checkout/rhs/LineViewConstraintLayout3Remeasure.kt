/*
 * Requests a new measure of an inline constraint layout by flipping a boolean state and marking
 * the constraint set dirty.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package com.dorlelia.pos.checkout.rhs

import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.compose.runtime.MutableState as MutableValue
import kotlin.Function0 as NoArgFunction

class LineViewConstraintLayout3Remeasure(
    private val remeasureRequesterState: MutableValue<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : NoArgFunction<Any?> {
    override fun invoke() {
        // Flipping gives a changed value on each call: false becomes true, then false again.
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.knownDirty = true
    }
}
