package com.dorlelia.pos.checkout.payment

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import unnamed.BottomSheetScope
import unnamed.MeasurerSemantics

/**
 * Passes every BottomSheetScope it receives to MeasurerSemantics.attach along with the captured
 * measurer.
 */
class ComposeCustomerDataViewConstraintLayoutModifiers(
    private val measurer: androidx.constraintlayout.compose.e,
) : Lambda<Unit>(1), Function1<BottomSheetScope, Unit> {
    public override fun invoke(p1: BottomSheetScope) {
        MeasurerSemantics.attach(p1, measurer)
    }
}
