/*
 * Placement step of a constraint layout: invoked with a placement scope, it hands the captured
 * measurables and placeable map to the measurer's performLayout.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package com.dorlelia.pos.checkout.giftcards

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Measurable
import androidx.constraintlayout.compose.Measurer2

class `GiftCardActivationContentV2ViewKt$activationRowView$lambda$1$5$$inlined$ConstraintLayout$2$1`(
        private val measurer: Measurer2,
        private val measurables: List<*>,
        private val placeableMap: Map<*, *>
    ) : Function1<Placeable.PlacementScope, Unit> {
  override fun invoke(receiver: Placeable.PlacementScope) {
    // The unchecked casts require every element to be a Measurable and every map value to be a
    // Placeable.
    with(measurer) { receiver.performLayout(measurables as List<Measurable>, placeableMap as Map<Measurable, Placeable>) }
  }
}
