package com.dorlelia.pos.checkout.rhs

import kotlin.jvm.internal.Lambda
import unnamed.MutableState
import kotlin.Function0 as NoArgFunction
import kotlin.Unit as UnitValue

class PaymentsHeaderConstraintLayout3(
    private val remeasureRequesterState: MutableState,
    private val constraintSet: androidx.constraintlayout.compose.c
) : Lambda<Any?>(0), NoArgFunction<Any?> {

    /**
     * The state must hold a non-null Boolean, or the cast throws. Each call inverts it and sets
     * constraintSet.d.
     */
    fun requestRemeasure() {
        val state = remeasureRequesterState
        // Flipping the flag makes the layout measure again
        state.value = !(state.value as Boolean)
        constraintSet.d = true
    }

    override fun invoke(): Any? {
        requestRemeasure()
        return UnitValue
    }
}
