/*
 * Exposes the measurer through semantics as the node's design-info provider.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package com.dorlelia.pos.checkout.payment

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.designInfoProvider
import androidx.constraintlayout.compose.Measurer2

class `ACHPaymentDialogViewKt$FirstName$$inlined$ConstraintLayout$4`(
    private val measurer: Measurer2
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // The measurer is set on each invocation, so the provider always matches the instance held
        // here.
        receiver.designInfoProvider = measurer
    }
}
