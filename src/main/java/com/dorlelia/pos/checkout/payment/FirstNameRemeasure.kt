/*
 * Requests a fresh measure of the constraint layout by flipping a boolean state and marking the
 * constraint set dirty.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package com.dorlelia.pos.checkout.payment

import androidx.compose.runtime.MutableState

class `ACHPaymentDialogViewKt$FirstName$$inlined$ConstraintLayout$3`(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: androidx.constraintlayout.compose.ConstraintSetForInlineDsl,
) : Function0<Unit> {
    override fun invoke() {
        // Flipping rather than assigning true makes every call a real value change, for example
        // false to true and then back to false.
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.knownDirty = true
    }
}
