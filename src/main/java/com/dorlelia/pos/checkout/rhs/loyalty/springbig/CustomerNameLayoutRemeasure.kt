package com.dorlelia.pos.checkout.rhs.loyalty.springbig

import androidx.constraintlayout.compose.c
import kotlin.jvm.internal.Lambda
import unnamed.MutableValue

class CustomerNameLayoutRemeasure(
    private val remeasureRequesterState: MutableValue<Boolean>,
    private val constraintSet: c
) : Lambda<Unit>(0), () -> Unit {
    override operator fun invoke() {
        // Flipping rather than setting true gives the flag a new value on every call.
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.d = true
    }
}
