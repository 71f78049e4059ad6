/*
 * Links a constraint-layout measurer to semantics: invoking this one-argument lambda with a
 * semantics receiver assigns the measurer as that receiver's designInfoProvider, and that is its
 * only effect.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package com.dorlelia.pos.checkout.rhs.loyalty.springbig

import androidx.constraintlayout.compose.Measurer2
import kotlin.jvm.internal.Lambda
import androidx.constraintlayout.compose.designInfoProvider
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as SemanticsReceiver

class CustomerNameLayoutBinder(
    private val measurer: Measurer2
) : Lambda<Unit>(1), (SemanticsReceiver) -> Unit {
    override operator fun invoke(receiver: SemanticsReceiver) {
        receiver.designInfoProvider = measurer
    }
}
