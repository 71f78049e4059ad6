/*
 * Assigns the held Measurer2 as the designInfoProvider of a semantics receiver. It is packaged as
 * a one-argument function, so it can be passed wherever an untyped Function1 is expected.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package com.dorlelia.pos.checkout.rhs.loyalty.springbig

import androidx.constraintlayout.compose.Measurer2
import kotlin.jvm.internal.Lambda
import androidx.constraintlayout.compose.designInfoProvider
import kotlin.Function1 as OneArgFunction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as SemanticsReceiver
import kotlin.Unit as UnitValue

class OfferRowConstraintLayoutApplyDesign(
    private val measurer: Measurer2,
) : Lambda<Any?>(1), OneArgFunction<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Any argument that is not a SemanticsReceiver fails this cast with a ClassCastException
        // before the provider is set.
        invoke(p1 as SemanticsReceiver)
        return UnitValue
    }

    fun invoke(p1: SemanticsReceiver) {
        p1.designInfoProvider = measurer
    }
}
