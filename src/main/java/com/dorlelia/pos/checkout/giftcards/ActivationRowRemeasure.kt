/*
 * A no-argument callback that forces the layout to redo its constraints: it inverts the shared
 * remeasure flag and marks the constraint set as known dirty.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package com.dorlelia.pos.checkout.giftcards

import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.MutableState
import kotlin.Function0 as NoArgFunction
import kotlin.Unit

// Flips the remeasure flag and marks the constraint set as dirty.
class ActivationRowRemeasure(
	private val remeasureRequesterState: MutableState<Boolean>,
	private val constraintSet: ConstraintSetForInlineDsl
) : Lambda<Any?>(0), NoArgFunction<Any?> {
	override fun invoke(): Any? {
		// Inverts the flag rather than setting it to true, so every call writes a different value.
		// Starting from false, two calls give true and then false again.
		remeasureRequesterState.value = !(remeasureRequesterState.value as Boolean)
		constraintSet.knownDirty = true
		return Unit
	}
}
