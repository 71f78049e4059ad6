package com.dorlelia.pos.checkout.payment

import unnamed.MutableState

class FirstNameRemeasure(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: androidx.constraintlayout.compose.c,
) : Function0<Unit> {
    override fun invoke() {
        // Negating the flag always changes its value, so anything reading it is notified.
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.d = true
    }
}
