package com.dorlelia.pos.checkout.payment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import unnamed.MutableState

/**
 * Each call flips the boolean so observers see a change every time, then sets d on the constraint
 * set.
 */
class ComposeCustomerDataViewConstraintLayoutRemeasure(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: androidx.constraintlayout.compose.c,
) : Lambda<Unit>(0), Function0<Unit> {
    public override fun invoke() {
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.d = true
    }
}
