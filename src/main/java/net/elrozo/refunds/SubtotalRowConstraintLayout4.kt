/*
 * Semantics lambda that stores the measurer as the node's designInfoProvider, so any reader of
 * that semantics property gets this same measurer object.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package net.elrozo.refunds

import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as SemanticsReceiver

internal class SubtotalRowConstraintLayout4 (
    private val measurer: Measurer2,
): (SemanticsReceiver) -> Unit {
    override fun invoke(receiver: SemanticsReceiver) {
        receiver.designInfoProvider = this@SubtotalRowConstraintLayout4.measurer
    }
}
