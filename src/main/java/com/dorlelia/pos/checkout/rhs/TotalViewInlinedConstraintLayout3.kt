/*
 * Requests a new measure pass for a constraint layout by toggling a boolean state and marking the
 * inline constraint set dirty. The no-argument invoke just calls requestRemeasure.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package com.dorlelia.pos.checkout.rhs

import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import kotlin.jvm.internal.Lambda
import kotlin.Function0 as NoArgFunction
import androidx.compose.runtime.MutableState

class TotalViewInlinedConstraintLayout3(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) : Lambda<Any?>(0), NoArgFunction<Any?> {
    fun requestRemeasure() {
        val state = remeasureRequesterState
        // Toggling instead of assigning true makes every call change the value: false becomes
        // true, and the next call turns it back to false.
        state.value = !state.value
        constraintSet.knownDirty = true
    }

    override fun invoke(): Any? {
        requestRemeasure()
        return Unit
    }
}
