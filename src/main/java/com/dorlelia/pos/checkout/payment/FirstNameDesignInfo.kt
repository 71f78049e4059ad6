package com.dorlelia.pos.checkout.payment

import androidx.constraintlayout.compose.e
import unnamed.ConstrainScope
import unnamed.DesignInfoSemantics

/**
 * Attaches design-info semantics taken from the measurer to the constrained element.
 */
class FirstNameDesignInfo(
    private val measurer: e
) : Function1<ConstrainScope, Unit> {
    override fun invoke(receiver: ConstrainScope) {
        DesignInfoSemantics.applyDesignInfo(receiver, measurer)
    }
}
