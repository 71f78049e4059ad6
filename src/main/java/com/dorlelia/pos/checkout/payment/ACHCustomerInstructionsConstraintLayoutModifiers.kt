package com.dorlelia.pos.checkout.payment

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import unnamed.BottomSheetScope
import unnamed.MeasurerSemantics

/**
 * Passes each BottomSheetScope to MeasurerSemantics.attach with the measurer captured at
 * construction.
 */
class ACHCustomerInstructionsConstraintLayoutModifiers(
    private val measurer: androidx.constraintlayout.compose.e,
) : Lambda<Unit>(1), Function1<BottomSheetScope, Unit> {
    public override fun invoke(p1: BottomSheetScope) {
        MeasurerSemantics.attach(p1, measurer)
    }
}
