/*
 * Requests a new measurement of the ACH instructions layout by flipping a boolean state (false to
 * true, or true to false), which invalidates its readers, and by marking the inline constraint set
 * dirty.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package com.dorlelia.pos.checkout.payment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.MutableState

class `ACHPaymentDialogViewKt$ACHCustomerInstructions$$inlined$ConstraintLayout$3`(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: androidx.constraintlayout.compose.ConstraintSetForInlineDsl,
) : Lambda<Unit>(0), Function0<Unit> {
    public override fun invoke() {
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.knownDirty = true
    }
}
