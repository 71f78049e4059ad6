/*
 * Hands the constraint layout measurer to the semantics tree as its design-info provider, so
 * anything reading the node's semantics can query the layout's design information.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package net.elrozo.refunds

import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Adapts the design-info step to a (SemanticsPropertyReceiver) -> Unit callback.
 */
class TotalViewConstraintsBlock(
    private val measurer: Measurer2
) : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Runs whenever the semantics block is applied, and overwrites any earlier provider.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer
    }
}
