package com.dorlelia.pos.salesv2.carts.alpineIqLoyalty

import androidx.constraintlayout.compose.e
import unnamed.CartLineAccessor
import unnamed.SemanticsTarget

/**
 * Semantics callback that attaches the captured measurer to each receiver given.
 */
private class CustomerNameConstraintLayout4(
    private val measurer: e,
) : (SemanticsTarget) -> Unit {
    override fun invoke(receiver: SemanticsTarget) {
        CartLineAccessor.attachMeasurer(receiver, measurer)
    }
}
