/*
 * Semantics action that, when invoked on a node's receiver, sets that receiver's
 * designInfoProvider to the held Measurer2, so the node reports design info from this measurer.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package com.dorlelia.pos.checkout.calculator

import androidx.constraintlayout.compose.Measurer2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as ConstraintScope
import androidx.constraintlayout.compose.designInfoProvider

class CalculatorContentViewDesignInfoAction(
    private val measurer: Measurer2,
) : Function1<ConstraintScope, Unit> {
    override fun invoke(constrainScope: ConstraintScope) {
        constrainScope.designInfoProvider = measurer
    }
}
