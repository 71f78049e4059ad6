/*
 * Runs the measurer's performLayout inside the placement scope, passing the measurables and their
 * placeables. The casts give the star-projected list and map back the element types that
 * performLayout expects.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package com.dorlelia.pos.checkout.rhs

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Measurable
import androidx.constraintlayout.compose.Measurer2


class `CheckoutCartContentV2ViewKt$ComposeCheckoutCartContentV2View$lambda$0$$inlined$ConstraintLayout$2$1`(private val measurer: Measurer2, private val measurables: List<*>, private val placeableMap: Map<*, *>): Function1<Placeable.PlacementScope, Unit> {
	override fun invoke(placementScope: Placeable.PlacementScope) {
		with(measurer) {
			placementScope.performLayout(measurables as List<Measurable>, placeableMap as Map<Measurable, Placeable>)
		}
	}
}
