/*
 * Wraps a one-argument callback that passes each PromotionBinder it receives, with the stored
 * measurer, to DesignInfoSemantics.bindDesignInfo.
 */
package com.dorlelia.pos.fragments.salesV2.invoiceDetails

import androidx.constraintlayout.compose.e
import kotlin.jvm.internal.Lambda
import unnamed.PromotionBinder
import unnamed.DesignInfoSemantics

class ShowItemTotalBindings(
    private val measurer: e
)
:
    Lambda<Unit>(1), (PromotionBinder) -> Unit
{
    override fun invoke(binder: PromotionBinder)
    {
        DesignInfoSemantics.bindDesignInfo(
            binder,
            this.measurer
        )
    }
}
