/*
 * Forces the in-progress constraint layout to measure again. Flipping the boolean state notifies
 * every reader of it, and knownDirty flags the constraint set as dirty. Each call inverts the
 * flag, so two calls restore the original value but still cause two changes.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package com.dorlelia.pos.checkout.payment

import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0 as NoArgFunction
import androidx.compose.runtime.MutableState as ObservableValue

class `ACHPaymentDialogViewKt$ComposeInProgressView$$inlined$ConstraintLayout$3`(
	private val remeasureRequesterState: ObservableValue<Boolean>,
	private val constraintSet: androidx.constraintlayout.compose.ConstraintSetForInlineDsl
) : Lambda<Any?>(0), NoArgFunction<Any?> {
	override operator fun invoke(): Any? {
		remeasureRequesterState.value = !(remeasureRequesterState.value as Boolean)
		constraintSet.knownDirty = true
		return Unit
	}
}
