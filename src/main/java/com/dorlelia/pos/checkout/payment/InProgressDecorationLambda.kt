package com.dorlelia.pos.checkout.payment

import kotlin.jvm.internal.Lambda
import unnamed.DesignInfoSemantics
import unnamed.OneArgFunction
import unnamed.SemanticsReceiver
import unnamed.VoidResult

class InProgressDecorationLambda(
	private val measurer: androidx.constraintlayout.compose.e
) : Lambda<Any?>(1), OneArgFunction {

	override operator fun invoke(arg: Any?): Any? {
		invoke(arg as SemanticsReceiver?)
		return VoidResult.INSTANCE
	}

	/**
	 * Attaches the captured measurer to the receiver, which may be null and is passed through
	 * unchanged.
	 */
	operator fun invoke(receiver: SemanticsReceiver?) {
		DesignInfoSemantics.attachMeasurer(receiver, measurer)
	}
}
