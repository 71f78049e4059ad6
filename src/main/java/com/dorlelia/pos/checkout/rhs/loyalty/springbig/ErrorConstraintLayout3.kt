/*
 * Invalidation callback for an inline-DSL constraint set: each call flips a Boolean state and sets
 * the set's knownDirty flag.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package com.dorlelia.pos.checkout.rhs.loyalty.springbig

import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import kotlin.jvm.internal.Lambda
import kotlin.Function0
import androidx.compose.runtime.MutableState
import kotlin.Unit

class ErrorConstraintLayout3(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        val currentRef = remeasureRequesterState
        // Toggling rather than assigning true makes every call a real change of value, whereas
        // assigning true twice in a row would leave the state equal the second time.
        currentRef.value = !currentRef.value
        constraintSet.knownDirty = true
        return Unit
    }
}
