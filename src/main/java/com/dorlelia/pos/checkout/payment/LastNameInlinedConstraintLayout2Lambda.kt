package com.dorlelia.pos.checkout.payment

import androidx.constraintlayout.compose.e
import kotlin.jvm.internal.Lambda
import unnamed.PlaceableNode
import kotlin.Function1 as UnaryFunction
import kotlin.Unit as UnitValue

/**
 * Holds the measurables and placeable map captured at construction; each placement pass passes
 * them unchanged to measurer.
 */
class LastNameInlinedConstraintLayout2Lambda(
											 private val measurer: e,
											 private val measurables: List<*>,
											 private val placeableMap: Map<*, *>
) : Lambda<Any?>(1), UnaryFunction<Any?, Any?> {
	fun invoke(placementScope: PlaceableNode.PlacementScope) {
		measurer.f(placementScope, measurables, placeableMap)
	}

	override fun invoke(o: Any?): Any? {
		// Throws ClassCastException if invoked with anything but a PlacementScope.
		invoke(o as PlaceableNode.PlacementScope)
		return UnitValue
	}
}
