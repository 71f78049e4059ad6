/*
 * Flips a Boolean state and marks an inline-DSL constraint set as known dirty on each call.
 * Because the state is toggled rather than set, every call writes a new value: false becomes true,
 * and the next call turns it back to false.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package net.elrozo.refunds

import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.compose.runtime.MutableState

internal class SubtotalRowConstraintLayout3 (
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
): () -> Unit  {
    override fun invoke() {
        // Flip the state to request a remeasure and flag the constraint set.
        remeasureRequesterState.value = !remeasureRequesterState.value
        // Nothing in this class sets the flag back to false.
        constraintSet.knownDirty = true
    }
}
