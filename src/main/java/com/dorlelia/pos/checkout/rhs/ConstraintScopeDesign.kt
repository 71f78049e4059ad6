package com.dorlelia.pos.checkout.rhs

import androidx.constraintlayout.compose.Measurer

import unnamed.DesignInfoSemantics
import unnamed.SemanticsReceiver

class ConstraintScopeDesign(private val measurer: Measurer): Function1<SemanticsReceiver, Unit> {
	override fun invoke(receiver: SemanticsReceiver) {
		// Passes this measurer to applyDesignInfo for the given semantics receiver.
		DesignInfoSemantics.applyDesignInfo(receiver, measurer)
	}
}
