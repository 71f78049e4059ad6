@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package com.dorlelia.pos.checkout.giftcards

import androidx.constraintlayout.compose.Measurer2 as e
import androidx.constraintlayout.compose.designInfoProvider
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as bt9

public class ConstraintBindAction(private val measurer: e) : (bt9) -> Unit {
    public override fun invoke(receiver: bt9): Unit {
        receiver.designInfoProvider = measurer;
    }

}
