/*
 * Requests a fresh measure of an inline constraint set by toggling a state flag and marking the
 * set as dirty.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package com.dorlelia.pos.checkout.rhs.loyalty.springbig

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

private data class ConstraintSetRemeasure(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
): () -> Unit {
    override fun invoke() {
        // Flipping the flag instead of setting it makes the value change on every call.
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.knownDirty = true
    }
}
