package com.dorlelia.pos.salesv2.carts.alpineIqLoyalty

import androidx.constraintlayout.compose.c
import unnamed.MutableValue

private class CustomerNameConstraintLayout3(
    private val remeasureRequesterState: MutableValue<Boolean>,
    private val constraintSet: c,
) : () -> Unit {
    /**
     * Negating the flag changes its value on every call, so each call counts as new.
     */
    override fun invoke() {
        remeasureRequesterState.setValue(!remeasureRequesterState.getValue())
        constraintSet.d = true
    }
}
