package com.dorlelia.pos.salesv2.carts.springbigLoyalty

import androidx.constraintlayout.compose.e
import unnamed.DesignInfoSemantics
import unnamed.bt9
import unnamed.g74

class CustomerNameConstraintLayout4(
    private val measurer: e,
) : g74<bt9, Unit> {
    /**
     * Applies the measurer's design information to the given receiver.
     */
    override fun invoke(receiver: bt9) {
        DesignInfoSemantics.applyDesignInfo(receiver, measurer)
    }
}
