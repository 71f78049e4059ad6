package com.dorlelia.pos.checkout.payment

import androidx.constraintlayout.compose.e
import kotlin.jvm.internal.Lambda
import unnamed.MeasurerSemantics
import unnamed.SemanticsReceiver
import kotlin.Function1 as UnaryFunction
import kotlin.Unit as UnitValue

/**
 * Semantics block that attaches the captured measurer to whichever receiver it is given.
 */
class PhoneNumberInlinedConstraintLayout4Lambda(
											 private val measurer: e
) : Lambda<Any?>(1), UnaryFunction<Any?, Any?> {
	override fun invoke(o: Any?): Any? {
		invoke(o as SemanticsReceiver)
		return UnitValue
	}

	fun invoke(receiver: SemanticsReceiver) {
		MeasurerSemantics.attach(receiver, measurer)
	}
}
