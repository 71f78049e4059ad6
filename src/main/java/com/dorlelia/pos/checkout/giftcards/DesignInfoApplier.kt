package com.dorlelia.pos.checkout.giftcards

import androidx.constraintlayout.compose.Measurer
import unnamed.DesignInfoSemantics
import unnamed.SemanticsReceiver

/**
 * Semantics block that attaches the measurer's design info to the node.
 */
class DesignInfoApplier(
        private val measurer: Measurer
    ) : Function1<SemanticsReceiver, Unit> {
  override fun invoke(receiver: SemanticsReceiver) {
    DesignInfoSemantics.applyDesignInfo(receiver, measurer)
  }
}
