/*
 * Forwards a constraint scope, together with the stored measurer, to
 * DesignInfoSemantics.applyDesignInfo and returns Unit, so it can serve as a one-argument callback
 * on ConstrainScope.
 */
package com.dorlelia.pos.fragments.checkoutV2.covapay

import kotlin.jvm.internal.Lambda
import unnamed.ConstrainScope
import unnamed.DesignInfoSemantics
import kotlin.Function1
import kotlin.Unit

/**
 * Hands the receiver and the measurer to DesignInfoSemantics
 */
class DesignInfoApplier(
    private val measurer: androidx.constraintlayout.compose.e
) : Lambda<Any?>(1), Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope): Unit {
        DesignInfoSemantics.applyDesignInfo(scope, measurer)
        return Unit
    }
}
