/*
 * Stores the Phone Number layout's measurer as the design-info provider in the node's semantics,
 * where anything reading those semantics can find it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package com.dorlelia.pos.checkout.payment

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.designInfoProvider
import androidx.constraintlayout.compose.Measurer2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function1 as UnaryFunction

class `ACHPaymentDialogViewKt$PhoneNumber$$inlined$ConstraintLayout$4`(
											 private val measurer: Measurer2
) : Lambda<Any?>(1), UnaryFunction<Any?, Any?> {
	/**
	 * Casts the receiver, which throws ClassCastException for other types, delegates to the typed
	 * overload, and always returns Unit.
	 */
	override fun invoke(o: Any?): Any? {
		invoke(o as SemanticsPropertyReceiver)
		return Unit
	}

	fun invoke(receiver: SemanticsPropertyReceiver) {
		receiver.designInfoProvider = measurer
	}
}
