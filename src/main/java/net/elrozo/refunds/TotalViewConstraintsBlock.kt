package net.elrozo.refunds

import androidx.constraintlayout.compose.e
import unnamed.DesignInfoSemantics
import unnamed.PromotionBinder

/**
 * Adapts the design-info step to a (PromotionBinder) -> Unit callback.
 */
class TotalViewConstraintsBlock(
    private val measurer: e
) : (PromotionBinder) -> Unit {
    override fun invoke(receiver: PromotionBinder) {
        // Receiver and measurer are passed straight through, with nothing else done.
        DesignInfoSemantics.applyDesignInfo(receiver, measurer)
    }
}
