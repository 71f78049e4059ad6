package com.dorlelia.pos.checkout.payment

import kotlin.jvm.internal.Lambda
import unnamed.DesignInfoSemantics
import kotlin.Function1 as OneArgFunction
import unnamed.SemanticsReceiver
import kotlin.Unit as VoidResult

class InProgressDecorationLambda(
	private val measurer: androidx.constraintlayout.compose.e
) : Lambda<Any?>(1), OneArgFunction<Any?, Any?> {

	override operator fun invoke(arg: Any?): Any? {
		invoke(arg as SemanticsReceiver?)
		return VoidResult
	}

	/**
	 * Attaches the captured measurer to the receiver, which may be null and is passed through
	 * unchanged.
	 */
	operator fun invoke(receiver: SemanticsReceiver?) {
		DesignInfoSemantics.attachMeasurer(receiver, measurer)
	}
}
