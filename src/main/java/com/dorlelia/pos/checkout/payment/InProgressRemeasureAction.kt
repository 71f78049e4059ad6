package com.dorlelia.pos.checkout.payment

import kotlin.jvm.internal.Lambda
import kotlin.Function0 as NoArgFunction
import unnamed.ObservableValue
import kotlin.Unit as VoidResult

class InProgressRemeasureAction(
	private val remeasureRequesterState: ObservableValue,
	private val constraintSet: androidx.constraintlayout.compose.c
) : Lambda<Any?>(0), NoArgFunction<Any?> {
	override operator fun invoke(): Any? {
		// Negating the stored value makes each call a real change. The value must already be a
		// Boolean, or the cast throws.
		remeasureRequesterState.value = !(remeasureRequesterState.value as Boolean)
		constraintSet.d = true
		return VoidResult
	}
}
