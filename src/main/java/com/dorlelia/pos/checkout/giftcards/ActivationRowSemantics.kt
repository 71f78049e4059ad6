package com.dorlelia.pos.checkout.giftcards

import androidx.constraintlayout.compose.e
import kotlin.jvm.internal.Lambda
import unnamed.ConstrainScope
import unnamed.DesignInfoSemantics
import kotlin.Function1
import kotlin.Unit

// Attaches the measurer's design info to the layout's semantics.
class ActivationRowSemantics(
	private val measurer: e
) : Lambda<Any?>(1), Function1<Any?, Any?> {
	/**
	 * This is the generic bridge. The argument must be a ConstrainScope or the cast throws
	 * ClassCastException.
	 */
	override fun invoke(semanticsScope: Any?): Any? {
		invoke(semanticsScope as ConstrainScope)
		return Unit
	}

	/**
	 * The design info is read from the measurer instance captured at construction.
	 */
	fun invoke(semanticsScope: ConstrainScope) {
		DesignInfoSemantics.applyDesignInfo(semanticsScope, measurer)
	}
}
