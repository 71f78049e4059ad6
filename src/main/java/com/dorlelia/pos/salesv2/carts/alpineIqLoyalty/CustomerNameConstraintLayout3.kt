/*
 * Flips remeasureRequesterState and sets knownDirty on constraintSet, so readers of that state see
 * a change and the set is flagged dirty.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package com.dorlelia.pos.salesv2.carts.alpineIqLoyalty

import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.compose.runtime.MutableState as MutableValue

private class CustomerNameConstraintLayout3(
    private val remeasureRequesterState: MutableValue<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) : () -> Unit {
    override fun invoke() {
        // Negating the current value makes every write differ from the stored one, so each call
        // counts as a change.
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.knownDirty = true
    }
}
