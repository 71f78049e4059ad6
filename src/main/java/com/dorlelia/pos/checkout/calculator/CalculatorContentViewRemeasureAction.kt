package com.dorlelia.pos.checkout.calculator

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.c

class CalculatorContentViewRemeasureAction(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: c,
) : Function0<Unit> {
    override fun invoke() {
        // Toggling rather than assigning true makes every call a real state change.
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.d = true
    }
}
