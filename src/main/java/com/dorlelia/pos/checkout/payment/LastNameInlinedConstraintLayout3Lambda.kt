/*
 * Asks the Last Name constraint layout to remeasure. Each call flips a Boolean state and marks the
 * constraint set as dirty.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package com.dorlelia.pos.checkout.payment

import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.MutableState as MutableStateHolder
import kotlin.jvm.functions.Function0 as NullaryFunction

class `ACHPaymentDialogViewKt$LastName$$inlined$ConstraintLayout$3`(
											 private val remeasureRequesterState: MutableStateHolder<Boolean>,
											 private val constraintSet: ConstraintSetForInlineDsl
) : Lambda<Any?>(0), NullaryFunction<Any?> {
	fun invoke_2() {
		// Negating instead of assigning true makes the stored value differ from the previous one,
		// so every call is a real change that readers of the state observe.
		remeasureRequesterState.value = !(remeasureRequesterState.value as Boolean)
		constraintSet.knownDirty = true
	}

	override fun invoke(): Any? {
		invoke_2()
		return Unit
	}
}
