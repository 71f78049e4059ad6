/*
 * Asks the constraint layout to measure again. It inverts a Boolean state, which readers of that
 * state observe as a change, and it marks the inline constraint set as known to be dirty. invoke
 * runs requestRemeasure and returns Unit.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package com.dorlelia.pos.checkout.rhs

import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.MutableState
import kotlin.Function0 as NoArgFunction
import kotlin.Unit as UnitValue

class PaymentsHeaderConstraintLayout3(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: androidx.constraintlayout.compose.ConstraintSetForInlineDsl
) : Lambda<Any?>(0), NoArgFunction<Any?> {

    fun requestRemeasure() {
        val state = remeasureRequesterState
        // Flipping the flag makes the layout measure again
        state.value = !(state.value as Boolean)
        // The dirty mark is set after the flag flips, so both are done by the time this call
        // returns.
        constraintSet.knownDirty = true
    }

    override fun invoke(): Any? {
        requestRemeasure()
        return UnitValue
    }
}
