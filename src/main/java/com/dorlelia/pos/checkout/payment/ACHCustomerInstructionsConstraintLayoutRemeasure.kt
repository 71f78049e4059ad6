package com.dorlelia.pos.checkout.payment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import unnamed.MutableState

/**
 * Flipping the boolean makes every call a new value for readers of that state, then sets d on the
 * constraint set.
 */
class ACHCustomerInstructionsConstraintLayoutRemeasure(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: androidx.constraintlayout.compose.c,
) : Lambda<Unit>(0), Function0<Unit> {
    public override fun invoke() {
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.d = true
    }
}
