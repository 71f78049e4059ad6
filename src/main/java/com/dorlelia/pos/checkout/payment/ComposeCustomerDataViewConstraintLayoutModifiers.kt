/*
 * Assigns the measurer captured at construction to the designInfoProvider semantics property of
 * each receiver it is invoked with, so the customer data layout's semantics report that measurer.
 * It holds nothing else and may be invoked repeatedly.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package com.dorlelia.pos.checkout.payment

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.designInfoProvider
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Passes every SemanticsPropertyReceiver it receives to MeasurerSemantics.attach along with the captured
 * measurer.
 */
class `ACHPaymentDialogViewKt$ComposeCustomerDataView$$inlined$ConstraintLayout$4`(
    private val measurer: androidx.constraintlayout.compose.Measurer2,
) : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {
    public override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.designInfoProvider = measurer
    }
}
