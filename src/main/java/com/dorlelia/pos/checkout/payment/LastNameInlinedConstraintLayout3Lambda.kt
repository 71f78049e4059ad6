package com.dorlelia.pos.checkout.payment

import androidx.constraintlayout.compose.c
import kotlin.jvm.internal.Lambda
import unnamed.MutableStateHolder
import kotlin.Function0 as NullaryFunction
import kotlin.Unit as UnitValue

class LastNameInlinedConstraintLayout3Lambda(
											 private val remeasureRequesterState: MutableStateHolder,
											 private val constraintSet: c
) : Lambda<Any?>(0), NullaryFunction<Any?> {
	fun invoke_2() {
		// Toggling makes the state change on every call; the cast throws if the value is not a
		// Boolean.
		remeasureRequesterState.value = !(remeasureRequesterState.value as Boolean)
		constraintSet.d = true
	}

	override fun invoke(): Any? {
		invoke_2()
		return UnitValue
	}
}
