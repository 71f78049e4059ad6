package net.elrozo.refunds

import androidx.constraintlayout.compose.c
import unnamed.MutableState

class InvoiceViewCustomerViewConstraintLayout3(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: c
) : Function0<Unit> {
    override fun invoke() {
        // Flips the flag, so every call writes a value different from the current one.
        remeasureRequesterState.value = remeasureRequesterState.value == false
        constraintSet.d = true
    }
}
