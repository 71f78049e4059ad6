@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package com.dorlelia.pos.salesv2.carts.springbigLoyalty

import androidx.constraintlayout.compose.Measurer2 as e
import androidx.constraintlayout.compose.designInfoProvider
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as bt9
import kotlin.Function1 as g74

class CustomerNameConstraintLayout4(
    private val measurer: e,
) : g74<bt9, Unit> {
    /**
     * Applies the measurer's design information to the given receiver.
     */
    override fun invoke(receiver: bt9) {
        receiver.designInfoProvider = measurer
    }
}
