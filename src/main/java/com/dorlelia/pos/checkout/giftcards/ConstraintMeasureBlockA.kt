package com.dorlelia.pos.checkout.giftcards

import androidx.constraintlayout.compose.Measurer
import unnamed.LayoutMeasureScope

/**
 * Placement step: the measurer positions every measurable using the placeables in placeableMap.
 */
class ConstraintMeasureBlockA(
        private val measurer: Measurer,
        private val measurables: List<*>,
        private val placeableMap: Map<*, *>
    ) : Function1<LayoutMeasureScope.Placement, Unit> {
  override fun invoke(receiver: LayoutMeasureScope.Placement) {
    measurer.performLayout(receiver, measurables, placeableMap)
  }
}
