/*
 * Semantics block that sets the constraint-layout measurer as the node's designInfoProvider, so
 * readers of that semantics property can query layout information through it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package com.dorlelia.pos.checkout.giftcards

import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as SemanticsReceiver

class DesignInfoApplier(
        private val measurer: Measurer2
    ) : Function1<SemanticsReceiver, Unit> {
  override fun invoke(receiver: SemanticsReceiver) {
    receiver.designInfoProvider = measurer
  }
}
