package com.dorlelia.pos.checkout.rhs

import androidx.constraintlayout.compose.Measurer

import unnamed.Placement

class ConstraintMeasureAction(private val measurer: Measurer, private val measurables: List<*>, private val placeableMap: Map<*, *>): Function1<Placement.Scope, Unit> {
	override fun invoke(placementScope: Placement.Scope) {
		// performLayout runs with the measurer as receiver, placing measurables through
		// placeableMap.
		with(measurer) {
			placementScope.performLayout(measurables, placeableMap)
		}
	}
}
