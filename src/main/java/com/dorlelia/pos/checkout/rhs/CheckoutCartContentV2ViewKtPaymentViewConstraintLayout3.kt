/*
 * Asks the payment row's ConstraintLayout to measure again by flipping a boolean state and marking
 * the inline constraint set dirty.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package com.dorlelia.pos.checkout.rhs

import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.MutableState
import kotlin.Function0 as NoArgFunction
import kotlin.Unit

class CheckoutCartContentV2ViewKtPaymentViewConstraintLayout3(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: androidx.constraintlayout.compose.ConstraintSetForInlineDsl,
) : Lambda<Any?>(0), NoArgFunction<Any?> {

    fun requestRemeasure() {
        val state = remeasureRequesterState
        // Flipping the value, rather than setting it to true, makes every call a real change that
        // readers of the state observe.
        state.value = !state.value
        // The set is flagged so the next pass treats it as changed.
        constraintSet.knownDirty = true
    }

    override fun invoke(): Any? {
        requestRemeasure()
        return Unit
    }
}
