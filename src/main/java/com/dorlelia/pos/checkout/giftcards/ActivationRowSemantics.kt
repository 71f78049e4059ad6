@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package com.dorlelia.pos.checkout.giftcards

import androidx.constraintlayout.compose.Measurer2
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.designInfoProvider
import kotlin.Function1
import kotlin.Unit

// Attaches the measurer's design info to the layout's semantics.
class ActivationRowSemantics(
	private val measurer: Measurer2
) : Lambda<Any?>(1), Function1<Any?, Any?> {
	/**
	 * This is the generic bridge. The argument must be a SemanticsPropertyReceiver or the cast throws
	 * ClassCastException.
	 */
	override fun invoke(semanticsScope: Any?): Any? {
		invoke(semanticsScope as SemanticsPropertyReceiver)
		return Unit
	}

	/**
	 * The design info is read from the measurer instance captured at construction.
	 */
	fun invoke(semanticsScope: SemanticsPropertyReceiver) {
		semanticsScope.designInfoProvider = measurer
	}
}
