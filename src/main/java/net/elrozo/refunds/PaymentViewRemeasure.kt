/*
 * Requests a remeasure by flipping the captured Boolean state and marking the inline constraint
 * set dirty. Flipping rather than assigning true means every call changes the value, even one made
 * when it is already true.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package net.elrozo.refunds

import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.MutableState
import kotlin.Function0 as NoArgFunction
import kotlin.Unit

public class PaymentViewRemeasure(
    private val `$remeasureRequesterState`: MutableState<Boolean>,
    private val `$constraintSet`: ConstraintSetForInlineDsl,
) : Lambda<Any?>(0), NoArgFunction<Any?> {
    public override fun invoke(): Any? {
        `$remeasureRequesterState`.value = !`$remeasureRequesterState`.value
        `$constraintSet`.knownDirty = true
        return Unit
    }
}
