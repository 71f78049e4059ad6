/*
 * Requests a remeasure by flipping a boolean state, which gives readers a changed value every
 * time, and flags the constraint set as known dirty.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package com.dorlelia.pos.checkout.rhs

import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

import androidx.compose.runtime.MutableState as StateValue

class ConstraintRemeasureAction(private val remeasureRequesterState: StateValue<Boolean>, private val constraintSet: ConstraintSetForInlineDsl): () -> Unit {
	override fun invoke() {
		remeasureRequesterState.value = !remeasureRequesterState.value
		constraintSet.knownDirty = true
	}
}
