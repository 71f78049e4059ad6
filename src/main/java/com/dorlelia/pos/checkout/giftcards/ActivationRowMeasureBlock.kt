/*
 * Adapts the placement step of the activation row layout to a one-argument function. The untyped
 * invoke casts its argument to a PlacementScope. The typed invoke then has the measurer lay out
 * the stored measurables using their placeables.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package com.dorlelia.pos.checkout.giftcards

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Measurable
import androidx.constraintlayout.compose.Measurer2
import kotlin.jvm.internal.Lambda

// Places the measured children through the measurer.
class `GiftCardActivationContentV2ViewKt$activationRowView$$inlined$ConstraintLayout$2$1`(
	private val measurer: Measurer2,
	private val measurables: List<*>,
	private val placeableMap: Map<*, *>
) : Lambda<Any?>(1), Function1<Any?, Any?> {
	fun invoke(placementScope: Placeable.PlacementScope) {
		// The stored list and map are cast to Measurable and Placeable types. An element of
		// another type fails when it is used.
		with(measurer) { placementScope.performLayout(measurables as List<Measurable>, placeableMap as Map<Measurable, Placeable>) }
	}

	/**
	 * The argument must be a PlacementScope, or the cast throws ClassCastException. The result is
	 * always Unit.
	 */
	override fun invoke(placementScope: Any?): Any? {
		invoke(placementScope as Placeable.PlacementScope)
		return Unit
	}
}
