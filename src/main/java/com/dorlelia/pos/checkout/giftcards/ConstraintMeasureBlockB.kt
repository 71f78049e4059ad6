package com.dorlelia.pos.checkout.giftcards

import androidx.constraintlayout.compose.Measurer
import unnamed.LayoutMeasureScope

/**
 * Identical to ConstraintMeasureBlockA; the measurer does all the placement.
 */
class ConstraintMeasureBlockB(
        private val measurer: Measurer,
        private val measurables: List<*>,
        private val placeableMap: Map<*, *>
    ) : Function1<LayoutMeasureScope.Placement, Unit> {
  override fun invoke(receiver: LayoutMeasureScope.Placement) {
    measurer.performLayout(receiver, measurables, placeableMap)
  }
}
