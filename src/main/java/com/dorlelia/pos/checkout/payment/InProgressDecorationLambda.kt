/*
 * Semantics block for the in-progress constraint layout that sets the designInfoProvider property
 * to the measurer, so design info can be read from it. The generic invoke casts its argument and
 * delegates, and a null receiver leaves nothing set.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package com.dorlelia.pos.checkout.payment

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.designInfoProvider
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function1 as OneArgFunction

class `ACHPaymentDialogViewKt$ComposeInProgressView$$inlined$ConstraintLayout$4`(
	private val measurer: androidx.constraintlayout.compose.Measurer2
) : Lambda<Any?>(1), OneArgFunction<Any?, Any?> {

	override operator fun invoke(arg: Any?): Any? {
		invoke(arg as SemanticsPropertyReceiver?)
		return Unit
	}

	operator fun invoke(receiver: SemanticsPropertyReceiver?) {
		receiver?.designInfoProvider = measurer
	}
}
