package net.elrozo.refunds

import androidx.constraintlayout.compose.e
import unnamed.Placement

class InvoiceViewCustomerViewConstraintLayout2Lambda(
    private val measurer: e,
    private val measurables: List<*>,
    private val placeableMap: Map<*, *>
) : Function1<Placement.Event2, Unit> {
    /**
     * Forwards each placement event to the measurer with the captured measurables and placeable
     * map.
     */
    override fun invoke(p1: Placement.Event2) {
        measurer.f(p1, measurables, placeableMap)
    }
}
