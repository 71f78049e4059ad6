package com.dorlelia.pos.checkout.calculator

import androidx.constraintlayout.compose.e
import unnamed.ConstraintScope
import unnamed.applyDesignInfo

class CalculatorContentViewDesignInfoAction(
    private val measurer: e,
) : Function1<ConstraintScope, Unit> {
    /**
     * Nothing is kept between calls; each scope is handled independently.
     */
    override fun invoke(constrainScope: ConstraintScope) {
        applyDesignInfo(constrainScope, measurer)
    }
}
