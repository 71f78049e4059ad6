package net.elrozo.refunds

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.c

class TotalViewRemeasure(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: c
) : () -> Unit {
    /**
     * Flipping rather than assigning makes every call a new value, so readers see a change.
     */
    override fun invoke() {
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.d = true
    }
}
