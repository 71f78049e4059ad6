/*
 * Requests a new measurement of the constraint layout by toggling a boolean state and marking the
 * inline constraint set as dirty.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package com.dorlelia.pos.checkout.rhs.loyalty.springbig

import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import kotlin.jvm.internal.Lambda
import kotlin.Function0 as NoArgFunction
import androidx.compose.runtime.MutableState as StateValue
import kotlin.Unit as UnitValue

class OfferRowConstraintLayoutRemeasure(
    private val remeasureRequesterState: StateValue<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) : Lambda<Any?>(0), NoArgFunction<Any?> {
    override fun invoke(): Any? {
        // Flipping instead of setting true gives a changed value on every call, so repeated
        // requests are each observed.
        remeasureRequesterState.`value` = !remeasureRequesterState.value
        constraintSet.knownDirty = true
        return UnitValue
    }
}
