/*
 * Semantics block that sets the receiver's designInfoProvider to the Measurer2 given at
 * construction, overwriting any earlier value with that same measurer on every invocation.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package com.dorlelia.pos.checkout.giftcards

import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

public class ActivationRowBindAction(private val measurer: Measurer2) : (SemanticsPropertyReceiver) -> Unit {
    public override fun invoke(receiver: SemanticsPropertyReceiver): Unit {
        receiver.designInfoProvider = measurer;
    }

}
