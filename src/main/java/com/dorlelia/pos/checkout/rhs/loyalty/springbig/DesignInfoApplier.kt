package com.dorlelia.pos.checkout.rhs.loyalty.springbig

import androidx.constraintlayout.compose.e
import unnamed.ConstrainScope
import unnamed.applyDesignInfo

/**
 * Applies measurer's design information to each ConstrainScope it is given.
 */
private class DesignInfoApplier(
    private val measurer: e
): Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.applyDesignInfo(measurer)
    }
}
