package com.dorlelia.pos.checkout.rhs.loyalty.springbig

import androidx.constraintlayout.compose.c
import kotlin.jvm.internal.Lambda
import kotlin.Function0 as NoArgFunction
import unnamed.StateValue
import kotlin.Unit as UnitValue

/**
 * Requests a new measure pass for the constraint layout.
 */
class OfferRowConstraintLayoutRemeasure(
    private val remeasureRequesterState: StateValue<Boolean>,
    private val constraintSet: c,
) : Lambda<Any?>(0), NoArgFunction<Any?> {
    override fun invoke(): Any? {
        // Flipping the flag always changes the state, so every call is observed as a change.
        remeasureRequesterState.`value` = !remeasureRequesterState.value
        constraintSet.d = true
        return UnitValue
    }
}
