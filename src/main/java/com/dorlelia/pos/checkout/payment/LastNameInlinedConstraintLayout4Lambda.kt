package com.dorlelia.pos.checkout.payment

import androidx.constraintlayout.compose.e
import kotlin.jvm.internal.Lambda
import unnamed.MeasurerSemantics
import unnamed.SemanticsReceiver
import unnamed.UnaryFunction
import unnamed.UnitValue

/**
 * Semantics block that attaches the captured measurer to whichever receiver it is invoked with.
 */
class LastNameInlinedConstraintLayout4Lambda(
											 private val measurer: e
) : Lambda<Any?>(1), UnaryFunction {
	override fun invoke(o: Any?): Any? {
		invoke(o as SemanticsReceiver)
		return UnitValue.INSTANCE
	}

	fun invoke(receiver: SemanticsReceiver) {
		MeasurerSemantics.attach(receiver, measurer)
	}
}
