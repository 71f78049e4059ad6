package net.elrozo.refunds

import androidx.constraintlayout.compose.e
import unnamed.DesignInfoSemantics
import unnamed.SemanticsReceiver

/**
 * Semantics callback that applies design info from the held measurer to the receiver.
 */
internal class SubtotalRowConstraintLayout4 (
    private val measurer: e,
): (SemanticsReceiver) -> Unit {
    override fun invoke(receiver: SemanticsReceiver) {
        DesignInfoSemantics
            .applyDesignInfo(receiver, this@SubtotalRowConstraintLayout4.measurer)
    }
}
